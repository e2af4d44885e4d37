package com.telvovia.stbemu.prefs.fragments;

import com.b.a.a.b_2;


/**
 * Consumer that locks the preference named by each string key; non-string input fails the cast.
 */
final class StringConsumer implements b_2 {
    private final ProfileSettingsFragment fragment;

    private StringConsumer(ProfileSettingsFragment profileSettingsFragment) {
        this.fragment = profileSettingsFragment;
    }

    public static b_2 of(ProfileSettingsFragment profileSettingsFragment) {
        return new StringConsumer(profileSettingsFragment);
    }

    @Override
    public void a(Object object) {
        this.fragment.lockPreference((String) object);
    }
}
