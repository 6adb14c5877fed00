// Stand-in for the Fabric / Crashlytics crash-reporting service, which is not rebuilt: it logs.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    public static Fabric with(Context context, Kit... kits) {
        Log.i("Fabric", "crash reporting stand-in started with " + kits.length + " kit(s)");
        return new Fabric();
    }
}
