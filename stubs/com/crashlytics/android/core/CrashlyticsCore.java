// Stand-in for Fabric's com.crashlytics.android.core.CrashlyticsCore (not served): takes reported exceptions and sends nothing.
package com.crashlytics.android.core;

public class CrashlyticsCore {
    public void logException(Throwable throwable) {
    }
}
