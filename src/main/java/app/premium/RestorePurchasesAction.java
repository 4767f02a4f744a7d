package app.premium;

import at.talrerix.zalvelin.ui.screens.premium.buypremium.BuyPremiumViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * "Restore purchases" of the premium screen: reconnects the billing client, which queries the
 * purchases again (BuyPremiumViewModel.refreshPurchases, at most three times per screen).
 */
public final class RestorePurchasesAction extends Lambda<Unit> implements Function0<Unit> {
    public final BuyPremiumViewModel viewModel;

    public RestorePurchasesAction(BuyPremiumViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        this.viewModel.refreshPurchases();
        return Unit.INSTANCE;
    }
}
