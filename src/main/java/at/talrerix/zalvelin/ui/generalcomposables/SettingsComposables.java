/*
 * Creates one untracked composable lambda at class load that wraps d_2.e under a fixed key.
 */
package at.talrerix.zalvelin.ui.generalcomposables;

import androidx.navigation.compose.d_2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsComposables {
    public static final ComposableLambdaImpl composable;

    static {
        composable = new ComposableLambdaImpl(-212289027, false, d_2.e);
    }
}
