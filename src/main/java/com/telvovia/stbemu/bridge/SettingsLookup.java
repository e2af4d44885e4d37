/*
 * Function bound to one StbJsApi that passes each string to its unmountPath and returns the
 * result; create builds a fresh instance per call.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;

final class SettingsLookup implements Function {

    private final StbJsApi api;

    private SettingsLookup(StbJsApi stbJsApi) {
        this.api = stbJsApi;
    }

    public static Function create(StbJsApi stbJsApi) {
        return new SettingsLookup(stbJsApi);
    }

    @Override
    public Object apply(Object obj) {
        return this.api.unmountPath((String) obj);
    }
}
