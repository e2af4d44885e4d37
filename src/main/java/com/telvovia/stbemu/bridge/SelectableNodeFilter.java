package com.telvovia.stbemu.bridge;

import d.d.ax;
import d.d.ay;
import d.d.az;

/**
 * Shared stateless node filter that delegates the selectable test.
 */
final class SelectableNodeFilter implements az {

    private static final SelectableNodeFilter INSTANCE = new SelectableNodeFilter();

    private SelectableNodeFilter() {}

    public static az instance() {
        return INSTANCE;
    }

    @Override
    public boolean a(ay arg) throws ax {
        // Any ax raised by the check reaches the caller.
        return StbJsApi.isSelectableNode(arg);
    }
}
