package app.screens;

import android.os.Bundle;

import app.glance.util.GlanceUtils;

import gg.s_2;

import java.util.List;

import k0.t1_2;

import app.runner.ScreenContentLambda;

/**
 * Stateless singleton used through INSTANCE; a() and f() return the same literal.
 */
public final class TodayScreen implements Screen {
    public static final TodayScreen INSTANCE = new TodayScreen();

    @Override
    public String a() {
        return "today_screen";
    }
    @Override
    public void g(jf.b_2 scope, k0.k_2 $composer, int $changed) {
        yd.a_2.M(scope, "<this>");
        k0.o_2 $composer2 = (k0.o_2) $composer;
        $composer2.V(-906702670);
        int i = $changed;
        // Example: $changed=0 with g(scope) false gives i2=2; 2 & 11 == 2, so A() decides on
        // skipping.
        int i2 = (i & 14) == 0 ? (($composer2.g(scope) ? 4 : 2) | i) : i;
        // Skips only when the scope is unchanged and the composer allows skipping
        if ((i2 & 11) != 2 || !$composer2.A()) {
            // Throws ClassCastException when scope is not a jf.e_2.
            hf.a_2 mNavigator = ((jf.e_2) scope).d();
            $composer2.U(-57045674);
            u4.k_2 navBackStackEntry = scope.a();
            yd.a_2.M(navBackStackEntry, "navBackStackEntry");
            $composer2.U(1532230114);
            $composer2.U(1157296644);
            // Compared against the previous call, so a new entry replaces the cached recipient;
            // RenbeNorScreen instead keeps its first value.
            boolean entryChanged = $composer2.g(navBackStackEntry);
            Object value = $composer2.J();
            // Recreated whenever the back stack entry changes
            if (entryChanged || value == gd.h_2.o) {
                value = new if_.j_2(navBackStackEntry);
                $composer2.g0(value);
            }
            // These three s(false) calls match the three U calls above; add or remove them
            // together.
            $composer2.s(false);
            if_.j_2 resultRecipient = (if_.j_2) value;
            $composer2.s(false);
            $composer2.s(false);
            GlanceUtils.TodayScreen(null, mNavigator, resultRecipient, $composer2, 512, 1);
        } else  {
            $composer2.O();
        }
        t1_2 endRestartGroup = $composer2.u();
        if (endRestartGroup != null) {
            // Gets the caller's original $changed, not i2, plus 23, a number unique to this
            // screen.
            endRestartGroup.d = new ScreenContentLambda(this, scope, $changed, 23);
        }
    }

    @Override
    public void b() {

    }

    @Override
    public Object d(Bundle savedStateBundle) {
        return fg.l_2.a;
    }

    @Override
    public r6.a_2 c() {
        return r6.a_2.a;
    }

    @Override
    public String f() {
        return "today_screen";
    }


    @Override
    public List e(){
        return s_2.a;
    }
}
