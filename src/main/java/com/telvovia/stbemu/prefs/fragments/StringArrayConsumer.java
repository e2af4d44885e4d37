package com.telvovia.stbemu.prefs.fragments;

import com.b.a.a.b_2;


/**
 * Consumer that removes the preference reached by the given path array; each element must be a
 * String[].
 */
final class StringArrayConsumer implements b_2 {
    private final ProfileSettingsFragment fragment;

    private StringArrayConsumer(ProfileSettingsFragment profileSettingsFragment) {
        this.fragment = profileSettingsFragment;
    }

    public static b_2 of(ProfileSettingsFragment profileSettingsFragment) {
        return new StringArrayConsumer(profileSettingsFragment);
    }

    @Override
    public void a(Object object) {
        this.fragment.removePreferenceByPath((String[]) object);
    }
}
