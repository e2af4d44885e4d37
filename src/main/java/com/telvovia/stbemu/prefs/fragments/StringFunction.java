/*
 * Stateless singleton Function that casts each element to String and maps it through the static
 * ProfileSettingsFragment.normalizeValue.
 */
package com.telvovia.stbemu.prefs.fragments;

import com.annimon.stream.function.Function;


final class StringFunction implements Function {
    private static final StringFunction INSTANCE = new StringFunction();

    private StringFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        return ProfileSettingsFragment.normalizeValue((String) object);
    }
}
