/*
 * Stateless consumer, shared as one instance, that calls stop on the ConfigNode it receives; a
 * null or non-ConfigNode argument throws.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


final class StopAction implements com.annimon.stream.function.Consumer {
    private static final StopAction INSTANCE = new StopAction();

    private StopAction() {
    }

    public static com.annimon.stream.function.Consumer instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        ((ConfigNode) obj).stop();
    }
}
