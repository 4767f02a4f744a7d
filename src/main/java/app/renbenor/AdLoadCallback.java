/*
 * Receives the result of a rewarded-ad load and reports it to the view model. On success it marks
 * the ad as loaded, stores it and attaches AdFullScreenCallback so that later full-screen events
 * reach the same view model. On failure it acts only while hasNetwork is true.
 */
package app.renbenor;

import android.os.Bundle;
import android.util.Log;

import analytics.EventLogger;

import at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;


public final class AdLoadCallback extends RewardedAdLoadCallback {
    
    public final RenbeNorViewModel viewModel;
    
    public AdLoadCallback(final RenbeNorViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        final RenbeNorViewModel viewModel = this.viewModel;
        viewModel.getClass();
        Log.d("DEBUG", "onAdFailedToLoad");
        // Offline failures are ignored here: no analytics event is logged and the ad is not
        // dismissed, so failures caused by a lost connection stay out of the event counts.
        if ((Boolean) viewModel.hasNetwork.getValue()) {
            final EventLogger eventLogger = viewModel.eventLogger;
            eventLogger.getClass();
            final Bundle bundle = BundleKt.bundleOf();
            // The bundle has no parameters; only the event name is recorded.
            eventLogger.analytics.logEvent("rewarded_loading_failed", bundle);
            viewModel.dismissAd();
        }
    }
    
    @Override
    public final void onAdLoaded(final RewardedAd o) {
        final RewardedAd rewardedAd = (RewardedAd) o;
        Intrinsics.checkNotNullParameter(rewardedAd, "_rewardedAd");
        final RenbeNorViewModel viewModel = this.viewModel;
        viewModel.getClass();
        Log.d("DEBUG", "Ad was loaded.");
        // adLoaded is set before the ad is stored and its callback attached, so observers can see
        // true slightly before rewardedAd is assigned.
        viewModel.adLoaded.setValue(true);
        viewModel.rewardedAd = rewardedAd;
        rewardedAd.setFullScreenContentCallback(new AdFullScreenCallback(viewModel));
    }
}
