/*
 * Same shape as SettingLookup but implementing e_2: the a method returns StbJsApi.resolveSetting
 * for the given string.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.e_2;

final class SettingResolver implements e_2 {

    private static final SettingResolver instance = new SettingResolver();

    private SettingResolver() {
    }

    public static e_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) throws Exception {
        return StbJsApi.resolveSetting((String) obj);
    }
}
