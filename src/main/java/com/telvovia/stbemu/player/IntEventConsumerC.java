package com.telvovia.stbemu.player;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.player.api.ConfigNode;

/**
 * Consumer carrying a fixed int and handing it to the ConfigNode's setAspectRatio.
 */
final class IntEventConsumerC implements Consumer {
    private final int value;

    private IntEventConsumerC(int value) {
        this.value = value;
    }

    public static Consumer create(int value) {
        return new IntEventConsumerC(value);
    }

    @Override
    public void accept(Object node) {
        ((ConfigNode) node).setAspectRatio(value);
    }
}
