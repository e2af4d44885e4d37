/*
 * Consumer that casts each element to String[] and passes it to removePreferenceByPath on the
 * fragment given to of(), so a stream of path arrays becomes one removal call per array.
 */
package com.telvovia.stbemu.prefs.fragments;

import com.annimon.stream.function.Consumer;


final class StringArrayConsumer implements Consumer {
    private final ProfileSettingsFragment fragment;

    private StringArrayConsumer(ProfileSettingsFragment profileSettingsFragment) {
        this.fragment = profileSettingsFragment;
    }

    public static Consumer of(ProfileSettingsFragment profileSettingsFragment) {
        return new StringArrayConsumer(profileSettingsFragment);
    }

    @Override
    public void accept(Object object) {
        this.fragment.removePreferenceByPath((String[]) object);
    }
}
