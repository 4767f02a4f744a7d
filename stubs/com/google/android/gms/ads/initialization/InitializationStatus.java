// Stand-in for Google Mobile Ads (no served version has this API): InitializationStatus, handed to the initialization listener (no adapters here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
