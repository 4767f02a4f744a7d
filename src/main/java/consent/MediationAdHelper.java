package consent;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Shows the mediated (AppLovin MAX) interstitial kept in {@link AdState#interstitialAd}, when one
 * exists and has loaded; otherwise nothing happens.
 */
public final class MediationAdHelper {
    private MediationAdHelper() {
    }

    public static void showAd(Activity activity) {
        MaxInterstitialAd interstitialAd = AdState.interstitialAd;
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd(activity);
        } else {
            Log.d("DEBUG", "mediated interstitial not ready");
        }
    }
}
