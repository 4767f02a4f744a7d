package consent;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Readies the mediated (AppLovin MAX) interstitial kept in {@link AdState#interstitialAd} when the
 * knock screen loads its ad: a new load unless one has loaded. It is shown after a knock
 * (ScreenLambda kind 10); without one nothing happens.
 */
public final class MediationAdHelper {
    private MediationAdHelper() {
    }

    public static void loadAd(Activity activity) {
        MaxInterstitialAd interstitialAd = AdState.interstitialAd;
        if (interstitialAd != null && !interstitialAd.isReady()) {
            interstitialAd.loadAd();
        }
    }
}
