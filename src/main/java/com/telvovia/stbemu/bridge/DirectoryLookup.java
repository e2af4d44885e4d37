package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;

/**
 * Maps a string through getTimezoneSetting on the StbJsApi bound at creation.
 */
final class DirectoryLookup implements c_2 {

    private final StbJsApi api;

    private DirectoryLookup(StbJsApi stbJsApi) {
        this.api = stbJsApi;
    }

    public static c_2 create(StbJsApi stbJsApi) {
        return new DirectoryLookup(stbJsApi);
    }

    @Override
    public Object a(Object obj) {
        return this.api.getTimezoneSetting((String) obj);
    }
}
