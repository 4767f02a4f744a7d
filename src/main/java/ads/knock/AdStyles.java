/*
 * Holds two shared Compose lambdas, each wrapping a content block with its own fixed key and
 * tracking off, for reuse wherever either style is drawn.
 */
package ads.knock;

import at.talrerix.zalvelin.ui.generalcomposables.GeneralComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AdStyles {
    public static final ComposableLambdaImpl defaultStyle = new ComposableLambdaImpl(-208297837, false, GeneralComposableLambda.defaultStyleContent);
    public static final ComposableLambdaImpl accentStyle = new ComposableLambdaImpl(364077990, false, GeneralComposableLambda.accentStyleContent);
}
