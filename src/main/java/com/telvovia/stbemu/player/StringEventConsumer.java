package com.telvovia.stbemu.player;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.api.ConfigNode;

/**
 * Consumer carrying a fixed string and handing it with the ConfigNode to AutoPlayer.access$2600 on
 * each call.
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
        AutoPlayer.access$2600(value, (ConfigNode) node);
    }
}
