/*
 * Function bound to one StbJsApi that forwards each string to its checkPath and returns that
 * value; create returns a new instance every call.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;

final class RouteResolver implements Function {

    private final StbJsApi api;

    private RouteResolver(StbJsApi stbJsApi) {
        this.api = stbJsApi;
    }

    public static Function create(StbJsApi stbJsApi) {
        return new RouteResolver(stbJsApi);
    }

    @Override
    public Object apply(Object obj) {
        return this.api.checkPath((String) obj);
    }
}
