// Stand-in for the Google Mobile Ads service, which is not rebuilt: a banner is a plain placeholder
// view and an interstitial never loads, so the app runs without ads.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
