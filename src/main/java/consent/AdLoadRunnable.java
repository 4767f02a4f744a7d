package consent;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AdLoadRunnable implements Runnable {
    public final int action;

    public AdLoadRunnable(int action) {
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 reloads the interstitial, 1 the rewarded ad, 2 was an AppLovin SDK-internal task with no
        // public call, so it does nothing. A null ad is skipped,
        // so a retry posted after the ad was cleared does nothing.
        switch (this.action) {
            case 0:
                MaxInterstitialAd maxInterstitialAd = AdState.interstitialAd;
                if (maxInterstitialAd != null) {
                    maxInterstitialAd.loadAd();
                    return;
                }
                return;
            case 1:
                MaxRewardedAd maxRewardedAd = AdState.rewardedAd;
                if (maxRewardedAd != null) {
                    maxRewardedAd.loadAd();
                    return;
                }
                return;
            case 2:
                return;
            default:
                // Any other action only reads this field and has no further effect.
                int value = this.action;
                return;
        }
    }
}
