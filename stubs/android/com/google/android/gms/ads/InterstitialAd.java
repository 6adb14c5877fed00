// Stand-in for the Google Mobile Ads service, which is not rebuilt: a banner is a plain placeholder
// view and an interstitial never loads, so the app runs without ads.
package com.google.android.gms.ads;

import android.content.Context;

/** Never loads: a request ends with no fill, so show() is never reached through onAdLoaded. */
public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
