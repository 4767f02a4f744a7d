package app.navigation;

import app.ui.BinaryFunction;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeDefaults {
    public static final ComposableLambdaImpl defaultColor;

    static {
        // Built once at class load; every reader shares this one ComposableLambdaImpl.
        defaultColor = new ComposableLambdaImpl(1916550880, false, BinaryFunction.backButtonComposable);
    }
}
