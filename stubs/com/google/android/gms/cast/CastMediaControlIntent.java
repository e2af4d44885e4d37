// Stand-in for Google Play services' com.google.android.gms.cast.CastMediaControlIntent (play-services-cast is not served):
// builds the route category string for a Cast receiver application id.
package com.google.android.gms.cast;

public final class CastMediaControlIntent {
    private CastMediaControlIntent() {
    }

    public static String categoryForCast(String applicationId) {
        // A null id is not refused here, unlike in the real method.
        return "com.google.android.gms.cast.CATEGORY_CAST/" + applicationId;
    }
}
