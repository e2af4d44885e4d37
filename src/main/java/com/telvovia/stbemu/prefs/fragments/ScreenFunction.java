package com.telvovia.stbemu.prefs.fragments;

import com.b.a.a.c_2;
import com.telvovia.stbemu.browser.Profile;


/**
 * Adapter that asks the captured fragment whether a Profile matches; the argument must be a
 * Profile or the cast throws.
 */
final class ScreenFunction implements c_2 {
    private final ProfileSettingsFragment screen;

    private ScreenFunction(ProfileSettingsFragment profileSettingsFragment) {
        this.screen = profileSettingsFragment;
    }

    public static c_2 of(ProfileSettingsFragment profileSettingsFragment) {
        return new ScreenFunction(profileSettingsFragment);
    }

    @Override
    public Object a(Object object) {
        return this.screen.isSameProfile((Profile) object);
    }
}
