package com.telvovia.stbemu.bridge;

import d.d.ax;
import d.d.ay;
import d.d.az;

/**
 * Shared stateless node filter that delegates the playable test.
 */
final class PlayableNodeFilter implements az {

    private static final PlayableNodeFilter INSTANCE = new PlayableNodeFilter();

    private PlayableNodeFilter() {}

    public static az instance() {
        return INSTANCE;
    }

    @Override
    public boolean a(ay arg) throws ax {
        // Any ax raised by the check reaches the caller.
        return StbJsApi.isPlayableNode(arg);
    }
}
