package com.telvovia.stbemu.player;

import com.b.a.a.b_2;
import com.telvovia.stbemu.player.api.ConfigNode;

/**
 * Consumer carrying a fixed int and handing it to the ConfigNode's setAudioTrack.
 */
final class IntEventConsumerA implements b_2 {
    private final int value;

    private IntEventConsumerA(int value) {
        this.value = value;
    }

    public static b_2 create(int value) {
        return new IntEventConsumerA(value);
    }

    @Override
    public void a(Object node) {
        ((ConfigNode) node).setAudioTrack(value);
    }
}
