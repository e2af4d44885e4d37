// Stand-in for Google Play services' com.google.android.gms.cast.CastDevice (play-services-cast is not served):
// with no routes there is never a device in a route's extras.
package com.google.android.gms.cast;

import android.os.Bundle;

public class CastDevice {
    private CastDevice() {
    }

    public static CastDevice getFromBundle(Bundle extras) {
        // This is always null, whatever the extras hold.
        return null;
    }
}
