// Stand-in for Google Mobile Ads (no served version has this API): RewardedAdLoadCallback, receives the loaded RewardedAd.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
