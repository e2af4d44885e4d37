package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;

/**
 * Maps a path string through unmountPath on the StbJsApi bound at creation.
 */
final class SettingsLookup implements c_2 {

    private final StbJsApi api;

    private SettingsLookup(StbJsApi stbJsApi) {
        this.api = stbJsApi;
    }

    public static c_2 create(StbJsApi stbJsApi) {
        return new SettingsLookup(stbJsApi);
    }

    @Override
    public Object a(Object obj) {
        return this.api.unmountPath((String) obj);
    }
}
