package app.dispatch;

import android.app.Activity;

import app.zalvelin.ads.AdsState;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import consent.AdState;
import consent.InterstitialAdListener;
import consent.RewardedAdListener;

import at.talrerix.zalvelin.R;

/**
 * Called when the AppLovin MAX SDK has initialised (RootActivity, after the remote config named
 * AppLovin the ad provider): marks ads as ready and creates and loads the interstitial shown after
 * a knock and the rewarded ad of the rewarded-ad screen. The kind is the lambda id R8 gave it (3, the only one used).
 */
public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final Activity activity;
    public final int kind;

    public SdkInitListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        AdsState.isReady.setValue(Boolean.TRUE);
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(activity.getString(R.string.applovin_interstitial_ad_unit_id), activity);
        interstitialAd.setListener(new InterstitialAdListener());
        AdState.interstitialAd = interstitialAd;
        interstitialAd.loadAd();
        MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(activity.getString(R.string.applovin_rewarded_ad_unit_id), activity);
        rewardedAd.setListener(new RewardedAdListener());
        AdState.rewardedAd = rewardedAd;
        rewardedAd.loadAd();
    }
}
