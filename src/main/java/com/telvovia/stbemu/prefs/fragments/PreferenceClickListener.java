/*
 * Routes a preference click to ProfileSettingsFragment.onResetDeviceIdClick and returns its
 * result, where under Android's contract true marks the click as handled; the fragment is captured
 * once, when of() creates the instance.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.preference.Preference;


final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    private final ProfileSettingsFragment fragment;

    private PreferenceClickListener(ProfileSettingsFragment profileSettingsFragment) {
        this.fragment = profileSettingsFragment;
    }

    public static Preference.OnPreferenceClickListener of(ProfileSettingsFragment profileSettingsFragment) {
        return new PreferenceClickListener(profileSettingsFragment);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return this.fragment.onResetDeviceIdClick(preference);
    }
}
