package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.api.model.FileEntry;

/**
 * Wraps each path string in a new FileEntry; it holds no state, so one instance serves all.
 */
final class PathWrapper implements c_2 {

    private static final PathWrapper instance = new PathWrapper();

    private PathWrapper() {
    }

    public static c_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) {
        return new FileEntry((String) obj);
    }
}
