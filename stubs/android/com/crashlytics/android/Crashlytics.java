// Stand-in for the Fabric / Crashlytics crash-reporting service, which is not rebuilt: it logs.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    public static void log(String message) {
        Log.w("Crashlytics", String.valueOf(message));
    }
}
