package app.screens;

import android.os.Bundle;

import app.jobs.CategoryComposables;

import gg.s_2;

import java.util.List;

import k0.t1_2;

import app.runner.ScreenContentLambda;

/**
 * Stateless singleton used through INSTANCE; a() and f() return the same literal.
 */
public final class CategoryScreen implements Screen {
    public static final CategoryScreen INSTANCE = new CategoryScreen();

    @Override
    public void b() {
    }

    @Override
    public r6.a_2 c() {
        return r6.a_2.a;
    }

    @Override
    public String a() {
        return "category_screen";
    }

    @Override
    public String f() {
        return "category_screen";
    }

    @Override
    public List e() {
        return s_2.a;
    }

    @Override
    public Object d(Bundle savedStateBundle) {
        return fg.l_2.a;
    }

    @Override
    public void g(jf.b_2 scope, k0.k_2 $composer, int $changed) {
        yd.a_2.M(scope, "<this>");
        k0.o_2 $composer2 = (k0.o_2) $composer;
        $composer2.V(-1616401638);
        int i = $changed;
        // Example: $changed=1 with g(scope) false gives i2=3; 3 & 11 is 3, so the content always
        // runs.
        int i2 = (i & 14) == 0 ? (($composer2.g(scope) ? 4 : 2) | i) : i;
        // Skips only when the scope is unchanged and the composer allows skipping
        if ((i2 & 11) != 2 || !$composer2.A()) {
            // Throws ClassCastException when scope is not a jf.e_2.
            CategoryComposables.CategoryContent(((jf.e_2) scope).d(), null, $composer2, 0, 2);
        } else {
            $composer2.O();
        }
        t1_2 endRestartGroup = $composer2.u();
        if (endRestartGroup != null) {
            // Gets the caller's original $changed, not i2, plus 12, a number unique to this
            // screen.
            endRestartGroup.d = new ScreenContentLambda(this, scope, $changed, 12);
        }
    }
}
