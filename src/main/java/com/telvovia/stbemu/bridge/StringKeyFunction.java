package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;

/**
 * Stateless key mapper that hands each String key to StbJsApi.mapKey.
 */
final class StringKeyFunction implements c_2 {
    private static final StringKeyFunction INSTANCE = new StringKeyFunction();

    private StringKeyFunction() {
    }

    public static c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object key) {
        return StbJsApi.mapKey((String)key);
    }
}
