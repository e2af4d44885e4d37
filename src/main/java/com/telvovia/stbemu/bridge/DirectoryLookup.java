/*
 * Function bound to one StbJsApi that forwards each string to its getTimezoneSetting and returns
 * the result; create builds a fresh instance per call.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;

final class DirectoryLookup implements Function {

    private final StbJsApi api;

    private DirectoryLookup(StbJsApi stbJsApi) {
        this.api = stbJsApi;
    }

    public static Function create(StbJsApi stbJsApi) {
        return new DirectoryLookup(stbJsApi);
    }

    @Override
    public Object apply(Object obj) {
        return this.api.getTimezoneSetting((String) obj);
    }
}
