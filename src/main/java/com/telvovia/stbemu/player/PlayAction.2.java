package com.telvovia.stbemu.player;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.player.api.ConfigNode;

/**
 * Calls prepare() on the player; it does not start playback directly.
 */
final class PlayAction implements Consumer {
    private static final PlayAction INSTANCE = new PlayAction();

    private PlayAction() {
    }

    public static Consumer instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        ((ConfigNode) obj).prepare();
    }
}
