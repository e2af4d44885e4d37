package com.telvovia.stbemu.bridge;

import d.d.ax;
import d.d.ay;
import d.d.az;

/**
 * Shared stateless node filter that delegates the folder test.
 */
final class FolderNodeFilter implements az {

    private static final FolderNodeFilter INSTANCE = new FolderNodeFilter();

    private FolderNodeFilter() {}

    public static az instance() {
        return INSTANCE;
    }

    @Override
    public boolean a(ay arg) throws ax {
        // Any ax raised by the check reaches the caller.
        return StbJsApi.isFolderNode(arg);
    }
}
