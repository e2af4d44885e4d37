package com.telvovia.stbemu.player;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.api.ConfigNode;

/**
 * Consumer carrying a fixed string and handing it to the ConfigNode's onMessage on each call.
 */
final class StringEventConsumer implements b_2 {
    private final String value;

    private StringEventConsumer(String value) {
        this.value = value;
    }

    public static b_2 create(String value) {
        return new StringEventConsumer(value);
    }

    @Override
    public void a(Object node) {
        ((ConfigNode) node).onMessage(value);
    }
}
