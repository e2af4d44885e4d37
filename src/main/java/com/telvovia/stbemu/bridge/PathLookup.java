/*
 * Stateless function passing a string to StbJsApi.lookupPath and returning the result, via one
 * shared instance.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;

final class PathLookup implements Function {

    private static final PathLookup instance = new PathLookup();

    private PathLookup() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return StbJsApi.lookupPath((String) obj);
    }
}
