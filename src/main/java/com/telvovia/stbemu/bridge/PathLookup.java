package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;

/**
 * Stateless mapper from a path string to the result of lookupPath.
 */
final class PathLookup implements c_2 {

    private static final PathLookup instance = new PathLookup();

    private PathLookup() {
    }

    public static c_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) {
        return StbJsApi.lookupPath((String) obj);
    }
}
