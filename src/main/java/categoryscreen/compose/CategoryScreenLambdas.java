/*
 * Holds two shared composable lambdas, one wrapping GeneralComposables.HEADER and one wrapping
 * GeneralComposables.FOOTER; each is created once with its own fixed key.
 */
package categoryscreen.compose;

import at.talrerix.zalvelin.ui.generalcomposables.GeneralComposables;

public abstract class CategoryScreenLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl HeaderComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(1238537625, false, GeneralComposables.HEADER);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl FooterComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-617504965, false, GeneralComposables.FOOTER);
}
