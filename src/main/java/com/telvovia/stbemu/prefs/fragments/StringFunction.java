package com.telvovia.stbemu.prefs.fragments;

import com.b.a.a.c_2;


/**
 * Stateless mapper, shared as one instance, that runs each string through normalizeValue.
 */
final class StringFunction implements c_2 {
    private static final StringFunction INSTANCE = new StringFunction();

    private StringFunction() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object object) {
        return ProfileSettingsFragment.normalizeValue((String) object);
    }
}
