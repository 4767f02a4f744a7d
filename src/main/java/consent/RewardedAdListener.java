/*
 * Listens to the shared rewarded ad in AdState. It logs each event and keeps
 * AdState.rewardedLoaded in step with load results. Failed loads are retried through
 * AdLoadRunnable(1) after a growing delay, a failed display reloads at once, and a reward clears
 * the ad and notifies AdState.callback.
 */
package consent;

import android.os.Handler;
import android.util.Log;

import at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.concurrent.TimeUnit;

public final class RewardedAdListener implements MaxRewardedAdListener {
    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Log.d("DEBUG", "onAdClicked");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.d("DEBUG", "onAdDisplayFailed");
        MaxRewardedAd maxRewardedAd = AdState.rewardedAd;
        MaxRewardedAd maxRewardedAd2 = AdState.rewardedAd;
        // A display failure reloads at once, with no backoff and no change to retryDelay.
        if (maxRewardedAd2 != null) {
            maxRewardedAd2.loadAd();
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Log.d("DEBUG", "onAdDisplayed");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Log.d("DEBUG", "onAdHidden");
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        Log.d("DEBUG", "onAdLoadFailed");
        MutableStateFlow rewardedLoaded = AdState.rewardedLoaded;
        Object value;
        // The loop ends with the flag false, whatever it held before.
        do {
            value = rewardedLoaded.getValue();
            ((Boolean) value).booleanValue();
        } while (!rewardedLoaded.compareAndSet(value, Boolean.FALSE));
        // retryDelay counts failures since the last success: the first failure waits 2^1 = 2 s,
        // the third 2^3 = 8 s, and the sixth and every later one 2^6 = 64 s. The Handler binds to
        // the looper of the thread that delivers this callback.
        AdState.retryDelay += 1.0d;
        // Exponential backoff, capped at 2^6 seconds
        new Handler().postDelayed(new AdLoadRunnable(1), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6.0d, AdState.retryDelay))));
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Log.d("DEBUG", "onAdLoaded");
        // A success resets the counter, so the next failure waits 2 s again.
        AdState.retryDelay = 0.0d;
        MutableStateFlow rewardedLoaded = AdState.rewardedLoaded;
        Object value;
        do {
            value = rewardedLoaded.getValue();
            ((Boolean) value).booleanValue();
        } while (!rewardedLoaded.compareAndSet(value, Boolean.TRUE));
    }

    // No longer part of MaxRewardedAdListener in AppLovin 13; kept as plain methods.
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
    }

    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        Log.d("DEBUG", "onUserRewarded");
        MaxRewardedAd maxRewardedAd = AdState.rewardedAd;
        // Clearing the ad makes later retries skip loading until a new one is assigned. The reward
        // is forwarded only when callback is set, and callback must be an RenbeNorViewModel.
        AdState.rewardedAd = null;
        // With a null callback the reward goes nowhere, though the ad is still cleared.
        AnnouncementListener announcementListener = AdState.callback;
        if (announcementListener != null) {
            ((RenbeNorViewModel) announcementListener).onRewardEarned();
        }
    }
}
