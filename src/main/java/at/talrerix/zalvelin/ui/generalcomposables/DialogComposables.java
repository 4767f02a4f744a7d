/*
 * Builds three untracked composable lambdas once, at class load. Each wraps a different
 * BinaryFunction member under its own fixed key, so callers share these instances instead of
 * creating new ones on every composition.
 */
package at.talrerix.zalvelin.ui.generalcomposables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.ui.BinaryFunction;

public abstract class DialogComposables {
    public static final ComposableLambdaImpl firstComposable;
    public static final ComposableLambdaImpl secondComposable;
    public static final ComposableLambdaImpl thirdComposable;

    static {
        firstComposable = new ComposableLambdaImpl(795133515, false, BinaryFunction.arrowBackComposable);
        secondComposable = new ComposableLambdaImpl(1151250644, false, BinaryFunction.keyboardArrowComposable);
        thirdComposable = new ComposableLambdaImpl(-1141272305, false, BinaryFunction.placeholderComposable);
    }
}
