package com.telvovia.stbemu.player;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.DisplayMetrics;

import com.telvovia.stbemu.actions2.Utils;

/**
 * Screen size for the video surface, and the Wi-Fi multicast lock that udp/rtp streams need
 * while they play.
 */
final class LanguageVariants {

    /**
     * One lock for the whole process, shared by every player.
     */
    private static WifiManager.MulticastLock multicastLock;

    private LanguageVariants() {
    }

    static DisplayMetrics getDisplayMetrics(Activity activity) {
        return Utils.getLargestDisplayMetrics(activity);
    }

    /**
     * Takes the multicast lock once; later calls keep the lock that is held.
     */
    static synchronized void prepareMulticast(Context context) {
        if (multicastLock == null) {
            // The application context keeps the lock from holding on to an activity.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                // Without a Wi-Fi service no lock is made, and the next call tries again.
                return;
            }
            multicastLock = wifiManager.createMulticastLock(LanguageVariants.class.getSimpleName());
            // The lock is not reference counted, so one release frees it however often it was
            // acquired; acquire is therefore guarded by isHeld.
            multicastLock.setReferenceCounted(false);
        }
        if (!multicastLock.isHeld()) {
            multicastLock.acquire();
        }
    }

    static synchronized void reset() {
        // This only releases the lock; the lock object is kept for the next prepareMulticast.
        if (multicastLock != null && multicastLock.isHeld()) {
            multicastLock.release();
        }
    }
}
