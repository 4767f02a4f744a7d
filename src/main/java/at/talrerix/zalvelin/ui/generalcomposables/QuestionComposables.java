package at.talrerix.zalvelin.ui.generalcomposables;

import androidx.navigation.compose.d_2;

import layout.LayoutNode;

public abstract class QuestionComposables {
    public static final LayoutNode composable;

    static {
        // Created once at class load and shared by every caller.
        composable = new LayoutNode(683375626, d_2.f, false);
    }
}
