package com.telvovia.stbemu.player;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.player.api.ConfigNode;

/**
 * Consumer carrying a fixed int and handing it to the ConfigNode's setAudioTrack.
 */
final class IntEventConsumerA implements Consumer {
    private final int value;

    private IntEventConsumerA(int value) {
        this.value = value;
    }

    public static Consumer create(int value) {
        return new IntEventConsumerA(value);
    }

    @Override
    public void accept(Object node) {
        ((ConfigNode) node).setAudioTrack(value);
    }
}
