package com.telvovia.stbemu.player;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.player.api.ConfigNode;

/**
 * Consumer carrying a fixed string and handing it to the ConfigNode's onMessage on each call.
 */
final class StringEventConsumer implements Consumer {
    private final String value;

    private StringEventConsumer(String value) {
        this.value = value;
    }

    public static Consumer create(String value) {
        return new StringEventConsumer(value);
    }

    @Override
    public void accept(Object node) {
        ((ConfigNode) node).onMessage(value);
    }
}
