package app.screens;

import android.os.Bundle;

import app.zalvelin.compose.ComposeHelpers;

import gg.s_2;

import java.util.List;

import k0.t1_2;

import app.runner.ScreenContentLambda;

/**
 * Stateless singleton used through INSTANCE; a() and f() return the same literal.
 */
public final class KnockScreen implements Screen {
    public static final KnockScreen INSTANCE = new KnockScreen();
    @Override
    public void g(jf.b_2 scope,
                  k0.k_2 composer,
                  int changed) {
        yd.a_2.M(scope, "<this>");
        k0.o_2 o = (k0.o_2) composer;
        // The test below is the i2 form used elsewhere, written inline. Example: changed=0 with
        // g(scope) false gives 2, and 2 & 11 == 2.
        o.V(-2127670632);
        // Skips only when the scope is unchanged and the composer allows skipping
        if ((((changed & 14) == 0 ?
                (o.g(scope) ? 4 : 2)
                        | changed : changed) & 11) != 2
                || !o.A()) {
            // Throws ClassCastException when scope is not a jf.e_2.
            ComposeHelpers.KnockScreen(null,
                    ((jf.e_2) scope).d(),
                    o, 0, 1);
        } else {
            o.O();
        }
        t1_2 endRestartGroup = o
                .u();
        if (endRestartGroup != null) {
            // Gets the caller's original changed plus 15, a number unique to this screen.
            endRestartGroup
                    .d = new ScreenContentLambda(this,
                    scope, changed, 15);
        }
    }

    @Override
    public String a() {
        return "knock_screen";
    }

    @Override
    public String f() {
        return "knock_screen";
    }

    @Override
    public List e() {
        return s_2.a;
    }

    @Override
    public Object d(Bundle bundle) {
        return fg.l_2.a;
    }

    @Override
    public void b() {
    }

    @Override
    public r6.a_2 c() {
        return r6.a_2.a;
    }
}
