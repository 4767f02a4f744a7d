package app.screens;

import android.os.Bundle;

import app.glance.util.GlanceUtils;

import gg.s_2;

import java.util.List;

import k0.t1_2;

import app.runner.ScreenContentLambda;

/**
 * Stateless singleton; unlike the other screens here, g never casts scope or passes it to g().
 */
public final class HomeScreen implements Screen {
    public static final HomeScreen INSTANCE = new HomeScreen();

    @Override
    public void g(jf.b_2 scope,
                  k0.k_2 composer, int changed) {
        yd.a_2.M(scope, "<this>");
        k0.o_2 o = (k0.o_2) composer;
        o.V(-859839686);
        // Skips only when no forced recomposition is flagged and the composer allows skipping
        if ((changed & 1) != 0 || !o.A()) {
            // Reached when changed has bit 1 set, for example changed=1, or when A() is false.
            GlanceUtils.SetupScaffold(o, 0);
        } else {
            o.O();
        }
        t1_2 endRestartGroup = o
                .u();
        if (endRestartGroup != null) {
            // Gets the same changed it was called with, plus 14, a number unique to this screen.
            endRestartGroup
                    .d = new ScreenContentLambda(this,
                    scope, changed, 14);
        }
    }

    @Override
    public String a() {
        return "home_screen";
    }

    @Override
    public String f() {
        return "home_screen";
    }

    @Override
    public List e() {
        return s_2.a;
    }

    @Override
    public void b() {}

    @Override
    public r6.a_2 c() {
        return r6.a_2.a;
    }

    @Override
    public Object d(Bundle savedStateBundle) {
        return fg.l_2.a;
    }
}
