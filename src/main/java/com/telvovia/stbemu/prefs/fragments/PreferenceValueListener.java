/*
 * Routes a preference change to ProfileSettingsFragment.onStbModelChanged and returns its boolean,
 * so Android stores the new value only when it is true; same shape as PreferenceChangeListener,
 * but a different fragment method.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.preference.Preference;


final class PreferenceValueListener implements Preference.OnPreferenceChangeListener {
    private final ProfileSettingsFragment fragment;

    private PreferenceValueListener(ProfileSettingsFragment profileSettingsFragment) {
        this.fragment = profileSettingsFragment;
    }

    public static Preference.OnPreferenceChangeListener of(ProfileSettingsFragment profileSettingsFragment) {
        return new PreferenceValueListener(profileSettingsFragment);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object object) {
        return this.fragment.onStbModelChanged(preference, object);
    }
}
