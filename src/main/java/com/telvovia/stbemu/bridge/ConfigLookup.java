/*
 * Stateless function that passes a string to StbJsApi.lookupConfig and returns its result; one
 * eagerly built instance serves every caller.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;

final class ConfigLookup implements Function {

    private static final ConfigLookup instance = new ConfigLookup();

    private ConfigLookup() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return StbJsApi.lookupConfig((String) obj);
    }
}
