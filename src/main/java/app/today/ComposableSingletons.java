package app.today;

import androidx.navigation.compose.d_2;

import s0.LayoutNode;

/**
 * Both instances are built once at class initialization and shared by every caller.
 */
public abstract class ComposableSingletons {
    public static final LayoutNode todayLambda1;
    public static final LayoutNode todayLambda2;

    static {
        d_2 firstContent = d_2.t;
        todayLambda1 = new LayoutNode(122322100, firstContent, false);
        d_2 secondContent = d_2.v;
        todayLambda2 = new LayoutNode(-1888602027, secondContent, false);
    }
}
