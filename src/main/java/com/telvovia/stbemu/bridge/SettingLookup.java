package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;

/**
 * Stateless mapper from a string to the result of lookupSetting.
 */
final class SettingLookup implements c_2 {

    private static final SettingLookup instance = new SettingLookup();

    private SettingLookup() {
    }

    public static c_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) {
        return StbJsApi.lookupSetting((String) obj);
    }
}
