/*
 * Consumer that casts each element to String and calls lockPreference on the fragment captured by
 * of(), turning a stream of strings into one lockPreference call per string.
 */
package com.telvovia.stbemu.prefs.fragments;

import com.annimon.stream.function.Consumer;


final class StringConsumer implements Consumer {
    private final ProfileSettingsFragment fragment;

    private StringConsumer(ProfileSettingsFragment profileSettingsFragment) {
        this.fragment = profileSettingsFragment;
    }

    public static Consumer of(ProfileSettingsFragment profileSettingsFragment) {
        return new StringConsumer(profileSettingsFragment);
    }

    @Override
    public void accept(Object object) {
        this.fragment.lockPreference((String) object);
    }
}
