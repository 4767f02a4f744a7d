package app.history;

import at.talrerix.zalvelin.ui.generalcomposables.GeneralComposables;

import s0.d_2;

public abstract class ComposableCache {
    public static final d_2 composableLambda;

    static {
        GeneralComposables content = GeneralComposables.DEFAULT_CONTENT;
        // One shared instance, created once when the class loads.
        composableLambda = new d_2(-763511668, content, false);
    }
}
