/*
 * Stateless function handing a string to StbJsApi.lookupSetting and returning its result, shared
 * through one eagerly built instance.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;

final class SettingLookup implements Function {

    private static final SettingLookup instance = new SettingLookup();

    private SettingLookup() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return StbJsApi.lookupSetting((String) obj);
    }
}
