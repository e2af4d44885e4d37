package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;

/**
 * Stateless mapper from a string to the result of lookupConfig.
 */
final class ConfigLookup implements c_2 {

    private static final ConfigLookup instance = new ConfigLookup();

    private ConfigLookup() {
    }

    public static c_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) {
        return StbJsApi.lookupConfig((String) obj);
    }
}
