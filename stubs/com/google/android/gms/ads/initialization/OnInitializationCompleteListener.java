// Stand-in for Google Mobile Ads (no served version has this API): OnInitializationCompleteListener, called when MobileAds.initialize has completed.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
