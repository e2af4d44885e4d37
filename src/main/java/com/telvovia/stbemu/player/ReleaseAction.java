package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless adapter, so one shared instance serves every call; it detaches the given node.
 */
final class ReleaseAction implements com.annimon.stream.function.Consumer {
    private static final ReleaseAction INSTANCE = new ReleaseAction();

    private ReleaseAction() {
    }

    public static com.annimon.stream.function.Consumer instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        // The argument must be a ConfigNode or the cast fails.
        ((ConfigNode) obj).onDetach();
    }
}
