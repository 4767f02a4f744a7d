package ads.knock;

import at.talrerix.zalvelin.ui.screens.knock.KnockViewModel;

import t8.m_2;

public final class InterstitialLoadCallback extends d9.b_2 {
    public final KnockViewModel viewModel;

    public InterstitialLoadCallback(KnockViewModel knockViewModel) {
        this.viewModel = knockViewModel;
    }

    /**
     * A failed load clears the knocking flag and drops any ad stored earlier.
     */
    @Override
    public final void onAdFailedToLoad(m_2 loadError) {
        viewModel.isKnocking.setValue(Boolean.FALSE);
        viewModel.countdownTimer = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        d9.a_2 ad2 = (d9.a_2) ad;
        viewModel.isKnocking.setValue(Boolean.TRUE);
        viewModel.countdownTimer = ad2;
    }
}
