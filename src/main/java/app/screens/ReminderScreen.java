package app.screens;

import android.os.Bundle;

import auth.AuthComposables;

import gg.s_2;

import java.util.List;

import k0.t1_2;

import app.runner.ScreenContentLambda;

/**
 * Stateless singleton used through INSTANCE; a() and f() return the same literal.
 */
public final class ReminderScreen implements Screen {
    public static final ReminderScreen INSTANCE = new ReminderScreen();

    @Override
    public void g(jf.b_2 scope, k0.k_2 $composer, int $changed) {
        yd.a_2.M(scope, "<this>");
        k0.o_2 $composer2 = (k0.o_2) $composer;
        $composer2.V(2047454618);
        int i = $changed;
        // Example: $changed=0 with g(scope) true gives i2=4; 4 & 11 is 0, so the content runs.
        int i2 = (i & 14) == 0 ? (($composer2.g(scope) ? 4 : 2) | i) : i;
        // Skips only when the scope is unchanged and the composer allows skipping
        if ((i2 & 11) != 2 || !$composer2.A()) {
            // Throws ClassCastException when scope is not a jf.e_2.
            AuthComposables.ReminderContent(null, ((jf.e_2) scope).d(), $composer2, 0, 1);
        } else  {
            $composer2.O();
        }
        t1_2 endRestartGroup = $composer2.u();
        if (endRestartGroup != null) {
            // Gets the caller's original $changed, not i2, plus 21, a number unique to this
            // screen.
            endRestartGroup.d = new ScreenContentLambda(this, scope, $changed, 21);
        }
    }

    @Override
    public void b(){}

    @Override
    public r6.a_2 c(){
        return r6.a_2.a;
    }

    @Override
    public String a(){return "reminder_screen";}

    @Override
    public Object d(Bundle savedStateBundle){
        return fg.l_2.a;
    }

    @Override
    public String f(){return "reminder_screen";}


    @Override
    public List e(){
        return s_2.a;
    }
}
