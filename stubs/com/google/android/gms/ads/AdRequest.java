// Stand-in for Google Mobile Ads (no served version has this API): AdRequest, the (here empty) request passed to the ad loaders.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
