package app.screens;

import android.os.Bundle;

import gg.s_2;

import java.util.List;

import k0.t1_2;

import app.runner.ScreenContentLambda;

import app.util2.ScreenHelpers;

/**
 * Stateless singleton used through INSTANCE; a() and f() return the same literal.
 */
public final class RenbeNorScreen implements Screen {
    public static final RenbeNorScreen INSTANCE = new RenbeNorScreen();

    @Override
    public void b() {}

    @Override
    public r6.a_2 c() {
        return r6.a_2.a;
    }

    @Override
    public String a() {
        return "ad_announcement_screen";
    }

    @Override
    public String f() {
        return "ad_announcement_screen";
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
        $composer2.V(-1255161766);
        int i = $changed;
        // With no caller flags for scope (bits 1–3 clear), g(scope) sets 4 or 2. Example:
        // $changed=0 and g false gives 2, and 2 & 11 == 2 allows a skip; g true gives 4, which
        // never skips.
        int i2 = (i & 14) == 0 ? (($composer2.g(scope) ? 4 : 2) | i) : i;
        // Skips only when the scope is unchanged and the composer allows skipping
        if ((i2 & 11) != 2 || !$composer2.A()) {
            $composer2.U(-1438511562);
            kf.a_2 destination = scope.c();
            u4.p_2 navController = scope.b();
            u4.k_2 navBackStackEntry = scope.a();
            yd.a_2.M(destination, "destination");
            yd.a_2.M(navController, "navController");
            yd.a_2.M(navBackStackEntry, "navBackStackEntry");
            $composer2.U(-1583251052);
            $composer2.U(-492369756);
            Object value = $composer2.J();
            // Created once and remembered across recompositions
            if (value == gd.h_2.o) {
                // Built only while the slot is empty, so later changes to navController or the
                // entry never rebuild it.
                value = new if_.g_2(navController, navBackStackEntry, destination.getClass());
                $composer2.g0(value);
            }
            // These three s(false) calls match the three U calls above; add or remove them
            // together.
            $composer2.s(false);
            if_.g_2 resultNavigator = (if_.g_2) value;
            // Called on every composition, including when the navigator came from the slot.
            resultNavigator.a($composer2, 8);
            $composer2.s(false);
            $composer2.s(false);
            ScreenHelpers.RenbeNorScreen(resultNavigator, null, $composer2, 8, 2);
        } else  {
            $composer2.O();
        }
        t1_2 endRestartGroup = $composer2.u();
        if (endRestartGroup != null) {
            // Gets the caller's original $changed, not i2; the number 9 differs for each screen in
            // this package.
            endRestartGroup.d = new ScreenContentLambda(this, scope, $changed, 9);
        }
    }
}
