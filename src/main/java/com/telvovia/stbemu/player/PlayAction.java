/*
 * Stateless consumer, shared as one instance, that calls play on the ConfigNode it receives; a
 * null or non-ConfigNode argument throws.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


final class PlayAction implements com.annimon.stream.function.Consumer {
    private static final PlayAction INSTANCE = new PlayAction();

    private PlayAction() {
    }

    public static com.annimon.stream.function.Consumer instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        ((ConfigNode) obj).play();
    }
}
