package com.telvovia.stbemu.bridge;

import com.b.a.a.b_2;
import com.telvovia.stbemu.api.model.ObjectResult;

/**
 * Consumer bound to one StbJsApi and one ObjectResult; each emitted string goes to handleResult
 * with that same result object.
 */
final class PathNotifier implements b_2 {

    private final StbJsApi api;
    private final ObjectResult result;

    private PathNotifier(StbJsApi stbJsApi, ObjectResult objectResult) {
        this.api = stbJsApi;
        this.result = objectResult;
    }

    public static b_2 create(StbJsApi stbJsApi, ObjectResult objectResult) {
        return new PathNotifier(stbJsApi, objectResult);
    }

    @Override
    public void a(Object obj) {
        this.api.handleResult(this.result, (String) obj);
    }
}
