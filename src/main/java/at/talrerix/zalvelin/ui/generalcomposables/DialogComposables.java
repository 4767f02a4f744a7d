package at.talrerix.zalvelin.ui.generalcomposables;

import layout.LayoutNode;

import app.ui.BinaryFunction;

public abstract class DialogComposables {
    public static final LayoutNode firstComposable;
    public static final LayoutNode secondComposable;
    public static final LayoutNode thirdComposable;

    static {
        // All three nodes are created once at class load and shared. Each pairs its own number
        // with a different BinaryFunction member.
        firstComposable = new LayoutNode(795133515, BinaryFunction.arrowBackComposable, false);
        secondComposable = new LayoutNode(1151250644, BinaryFunction.keyboardArrowComposable, false);
        thirdComposable = new LayoutNode(-1141272305, BinaryFunction.placeholderComposable, false);
    }
}
