package com.telvovia.stbemu.player;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.api.ConfigNode;

/**
 * Consumer carrying a fixed int and handing it with the ConfigNode to AutoPlayer.access$2400.
 */
final class IntEventConsumerB implements b_2 {
    private final int value;

    private IntEventConsumerB(int value) {
        this.value = value;
    }

    public static b_2 create(int value) {
        return new IntEventConsumerB(value);
    }

    @Override
    public void a(Object node) {
        AutoPlayer.access$2400(value, (ConfigNode) node);
    }
}
