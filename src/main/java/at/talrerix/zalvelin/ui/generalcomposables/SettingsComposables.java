package at.talrerix.zalvelin.ui.generalcomposables;

import androidx.navigation.compose.d_2;

import layout.LayoutNode;

public abstract class SettingsComposables {
    public static final LayoutNode composable;

    static {
        // Created once at class load and shared by every caller.
        composable = new LayoutNode(-212289027, d_2.e, false);
    }
}
