package app.settings;

import at.talrerix.zalvelin.ui.generalcomposables.GeneralComposableLambdas;

/**
 * Each wrapper pairs its own fixed int with a content lambda and passes false.
 */
public abstract class SettingsComposables {
    public static final s0.d_2 pairingScreenLambda = new s0.d_2(2108831903, GeneralComposableLambdas.pairingScreenContent, false);
    public static final s0.d_2 homeScreenLambda = new s0.d_2(-1051509848, GeneralComposableLambdas.homeScreenContent, false);
    public static final s0.d_2 settingsLambda = new s0.d_2(1288455626, GeneralComposableLambdas.settingsContent, false);
}
