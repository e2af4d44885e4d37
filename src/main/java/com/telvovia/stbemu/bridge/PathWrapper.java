/*
 * Stateless function wrapping each path string in a new FileEntry; every call yields a distinct
 * entry, while the function itself is one shared instance.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.api.model.FileEntry;

final class PathWrapper implements Function {

    private static final PathWrapper instance = new PathWrapper();

    private PathWrapper() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return new FileEntry((String) obj);
    }
}
