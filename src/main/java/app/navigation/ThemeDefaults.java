package app.navigation;

import app.ui.BinaryFunction;

import s0.d_2;

public abstract class ThemeDefaults {
    public static final d_2 defaultColor;

    static {
        // Built once at class load; every reader shares this one d_2.
        defaultColor = new d_2(1916550880, BinaryFunction.backButtonComposable, false);
    }
}
