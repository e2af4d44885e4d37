package com.telvovia.stbemu.host;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * Stand-in for a device's secure settings under Robolectric: a device always has an Android id,
 * the host has none until one is set, and the app reads it while it starts.
 */
@Implements(Settings.Secure.class)
public class DeviceSecureSettings extends ShadowSettings.ShadowSecure {

    /**
     * Answers a fixed id only for ANDROID_ID and only while the host has none, so an id a test
     * sets still wins.
     */
    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? "5c0ffee0ddba11ed" : value;
    }
}
