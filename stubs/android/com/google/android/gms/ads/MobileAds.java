// Stand-in for the Google Mobile Ads service, which is not rebuilt: a banner is a plain placeholder
// view and an interstitial never loads, so the app runs without ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
