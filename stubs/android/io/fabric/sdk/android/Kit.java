// Stand-in for the Fabric / Crashlytics crash-reporting service, which is not rebuilt: it logs.
package io.fabric.sdk.android;

public abstract class Kit {
}
