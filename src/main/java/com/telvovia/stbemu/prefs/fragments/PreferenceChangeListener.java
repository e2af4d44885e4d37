/*
 * Routes a preference change to ProfileSettingsFragment.acceptMacAddressChange and returns its
 * boolean, which Android uses to decide whether the new value is stored: true keeps it and false
 * discards it.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.preference.Preference;


final class PreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    private final ProfileSettingsFragment fragment;

    private PreferenceChangeListener(ProfileSettingsFragment profileSettingsFragment) {
        this.fragment = profileSettingsFragment;
    }

    public static Preference.OnPreferenceChangeListener of(ProfileSettingsFragment profileSettingsFragment) {
        return new PreferenceChangeListener(profileSettingsFragment);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object object) {
        return this.fragment.acceptMacAddressChange(preference, object);
    }
}
