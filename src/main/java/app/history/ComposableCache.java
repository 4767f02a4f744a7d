/*
 * Builds one composable lambda when the class first loads, wrapping
 * GeneralComposables.DEFAULT_CONTENT under a fixed group key, and shares it through a static
 * field.
 */
package app.history;

import at.talrerix.zalvelin.ui.generalcomposables.GeneralComposables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableCache {
    public static final ComposableLambdaImpl composableLambda;

    static {
        GeneralComposables content = GeneralComposables.DEFAULT_CONTENT;
        composableLambda = new ComposableLambdaImpl(-763511668, false, content);
    }
}
