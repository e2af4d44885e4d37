package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless adapter, so one shared instance serves every call; it detaches the given node.
 */
final class ReleaseAction implements com.b.a.a.b_2 {
    private static final ReleaseAction INSTANCE = new ReleaseAction();

    private ReleaseAction() {
    }

    public static com.b.a.a.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        // The argument must be a ConfigNode or the cast fails.
        ((ConfigNode) obj).onDetach();
    }
}
