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
public final class LoginScreen implements Screen {
    public static final LoginScreen INSTANCE = new LoginScreen();

    @Override
    public final void g(jf.b_2 scope, k0.k_2 composer, int i) {
        yd.a_2.M(scope, "<this>");
        k0.o_2 startRestartGroup = (k0.o_2) composer;
        startRestartGroup.V(349383426);
        // Example: i=0 with g(scope) true gives i2=4; 4 & 11 is 0, so the content runs.
        int i2 = (i & 14) == 0 ? ((startRestartGroup.g(scope) ? 4 : 2) | i) : i;
        // Skips only when the scope is unchanged and the composer allows skipping
        if ((i2 & 11) != 2 || !startRestartGroup.A()) {
            // Throws ClassCastException when scope is not a jf.e_2.
            AuthComposables.LoginContent(null, ((jf.e_2) scope).d(), startRestartGroup, 0, 1);
        } else {
            startRestartGroup.O();
        }
        t1_2 endRestartGroup = startRestartGroup.u();
        if (endRestartGroup != null) {
            // Gets the caller's original i, not i2, plus 16, a number unique to this screen.
            endRestartGroup.d = new ScreenContentLambda(this, scope, i, 16);
        }
    }

    @Override
    public void b(){}

    @Override
    public r6.a_2 c(){
        return r6.a_2.a;
    }

    @Override
    public String a(){return "login_screen";}

    @Override
    public Object d(Bundle savedStateBundle) {
        return fg.l_2.a;
    }

    @Override
    public String f(){return "login_screen";}


    @Override
    public List e(){
        return s_2.a;
    }
}
