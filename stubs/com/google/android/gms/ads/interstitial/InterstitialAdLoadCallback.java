// Stand-in for Google Mobile Ads (no served version has this API): InterstitialAdLoadCallback, receives the loaded InterstitialAd.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
