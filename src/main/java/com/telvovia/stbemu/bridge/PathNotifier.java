/*
 * Consumer holding an StbJsApi and an ObjectResult; on each accepted string it calls
 * api.handleResult with that result and the string.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.api.model.ObjectResult;

final class PathNotifier implements Consumer {

    private final StbJsApi api;
    /**
     * Shared by every accept call, so all strings are reported against the same ObjectResult.
     */
    private final ObjectResult result;

    private PathNotifier(StbJsApi stbJsApi, ObjectResult objectResult) {
        this.api = stbJsApi;
        this.result = objectResult;
    }

    public static Consumer create(StbJsApi stbJsApi, ObjectResult objectResult) {
        return new PathNotifier(stbJsApi, objectResult);
    }

    @Override
    public void accept(Object obj) {
        this.api.handleResult(this.result, (String) obj);
    }
}
