/*
 * Three static ComposableLambdaImpl objects, created once when the class loads. Each wraps a
 * content lambda from GeneralComposableLambdas under its own fixed integer key, with false as the
 * second argument. The pairing screen, home screen and settings wrappers are shared rather than
 * rebuilt on each use.
 */
package app.settings;

import at.talrerix.zalvelin.ui.generalcomposables.GeneralComposableLambdas;

public abstract class SettingsComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl pairingScreenLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(2108831903, false, GeneralComposableLambdas.pairingScreenContent);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeScreenLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1051509848, false, GeneralComposableLambdas.homeScreenContent);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl settingsLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1288455626, false, GeneralComposableLambdas.settingsContent);
}
