package consent;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * App-wide state of the AppLovin MAX ads: the interstitial and rewarded ad in use (null until one
 * is set, and the rewarded one again after its reward was earned), whether the rewarded ad has
 * loaded, and the retry counter behind the exponential reload backoff.
 */
public final class AdState {
    public static MaxInterstitialAd interstitialAd;
    public static MaxRewardedAd rewardedAd;
    public static final MutableStateFlow<Boolean> rewardedLoaded = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static double retryDelay;
    /** Told when the user earned the reward; null while no rewarded-ad screen listens. */
    public static AnnouncementListener callback;

    private AdState() {
    }
}
