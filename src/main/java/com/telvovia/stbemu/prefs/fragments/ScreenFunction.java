/*
 * Function that maps each element, cast to the browser Profile type, to the result of
 * isSameProfile on the fragment given to of(); that result is returned boxed as Object.
 */
package com.telvovia.stbemu.prefs.fragments;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.browser.Profile;


final class ScreenFunction implements Function {
    private final ProfileSettingsFragment screen;

    private ScreenFunction(ProfileSettingsFragment profileSettingsFragment) {
        this.screen = profileSettingsFragment;
    }

    public static Function of(ProfileSettingsFragment profileSettingsFragment) {
        return new ScreenFunction(profileSettingsFragment);
    }

    @Override
    public Object apply(Object object) {
        return this.screen.isSameProfile((Profile) object);
    }
}
