package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;

/**
 * Maps a path string through checkPath on the bound StbJsApi instance, keeping that instance.
 */
final class RouteResolver implements c_2 {

    private final StbJsApi api;

    private RouteResolver(StbJsApi stbJsApi) {
        this.api = stbJsApi;
    }

    public static c_2 create(StbJsApi stbJsApi) {
        return new RouteResolver(stbJsApi);
    }

    @Override
    public Object a(Object obj) {
        return this.api.checkPath((String) obj);
    }
}
