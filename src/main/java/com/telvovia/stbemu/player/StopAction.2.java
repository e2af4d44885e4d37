package com.telvovia.stbemu.player;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.player.api.ConfigNode;

/**
 * Despite its name, this detaches the surface; it does not stop playback.
 */
final class StopAction implements Consumer {
    private static final StopAction INSTANCE = new StopAction();

    private StopAction() {
    }

    public static Consumer instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        ((ConfigNode) obj).clearSurface();
    }
}
