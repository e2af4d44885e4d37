/*
 * Stateless consumer, shared as one instance, that calls stopPlayback on the ConfigNode it
 * receives; a null or non-ConfigNode argument throws.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


final class ResetAction implements com.annimon.stream.function.Consumer {
    private static final ResetAction INSTANCE = new ResetAction();

    private ResetAction() {
    }

    public static com.annimon.stream.function.Consumer instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        ((ConfigNode) obj).stopPlayback();
    }
}
