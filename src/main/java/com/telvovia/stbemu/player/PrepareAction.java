/*
 * Stateless singleton that AutoPlayer.prepare applies through an Optional, so nothing runs without
 * a current player; any argument that is not a ConfigNode fails the cast.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.player.api.ConfigNode;

/**
 * Calls prepare() on the player.
 */
final class PrepareAction implements Consumer {
    private static final PrepareAction INSTANCE = new PrepareAction();

    private PrepareAction() {
    }

    public static Consumer instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        ((ConfigNode) obj).prepare();
    }
}
