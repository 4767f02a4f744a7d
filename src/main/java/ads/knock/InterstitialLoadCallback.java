/*
 * Passes the ad load result on to a view model: on success it sets isInterstitialLoaded to true
 * and stores the ad, and on failure it sets the flag to false and clears the stored ad, ignoring
 * the error details.
 */
package ads.knock;

import at.talrerix.zalvelin.ui.screens.knock.KnockViewModel;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final KnockViewModel viewModel;

    public InterstitialLoadCallback(KnockViewModel knockViewModel) {
        this.viewModel = knockViewModel;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        viewModel.isInterstitialLoaded.setValue(Boolean.FALSE);
        viewModel.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        InterstitialAd ad2 = (InterstitialAd) ad;
        viewModel.isInterstitialLoaded.setValue(Boolean.TRUE);
        viewModel.interstitialAd = ad2;
    }
}
