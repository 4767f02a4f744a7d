package consent;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

/**
 * Listener of the AppLovin MAX interstitial in {@link AdState#interstitialAd}: a failed load is
 * retried through {@link AdLoadRunnable} kind 0 with the exponential backoff of the rewarded ad
 * ({@link RewardedAdListener}), a load resets it, a failed display reloads at once.
 */
public final class InterstitialAdListener implements MaxAdListener {
    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Log.d("DEBUG", "onAdClicked");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.d("DEBUG", "onAdDisplayFailed");
        MaxInterstitialAd interstitialAd = AdState.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Log.d("DEBUG", "onAdDisplayed");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Log.d("DEBUG", "onAdHidden");
        MaxInterstitialAd interstitialAd = AdState.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        Log.d("DEBUG", "onAdLoadFailed");
        AdState.retryDelay += 1.0d;
        new Handler().postDelayed(new AdLoadRunnable(0), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6.0d, AdState.retryDelay))));
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Log.d("DEBUG", "onAdLoaded");
        AdState.retryDelay = 0.0d;
    }
}
