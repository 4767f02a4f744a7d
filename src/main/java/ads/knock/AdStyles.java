package ads.knock;

import at.talrerix.zalvelin.ui.generalcomposables.GeneralComposableLambda;

import s0.d_2;

/**
 * Two shared style instances, each built once when the class loads and passed false.
 */
public abstract class AdStyles {
    public static final d_2 defaultStyle = new d_2(-208297837, GeneralComposableLambda.defaultStyleContent, false);
    public static final d_2 accentStyle = new d_2(364077990, GeneralComposableLambda.accentStyleContent, false);
}
