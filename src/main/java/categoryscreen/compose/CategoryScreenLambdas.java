package categoryscreen.compose;

import at.talrerix.zalvelin.ui.generalcomposables.GeneralComposables;

public abstract class CategoryScreenLambdas {
    /**
     * Static, so each is created once and shared by every caller.
     */
    public static final s0.d_2 HeaderComposable = new s0.d_2(1238537625, GeneralComposables.HEADER, false);
    public static final s0.d_2 FooterComposable = new s0.d_2(-617504965, GeneralComposables.FOOTER, false);
}
