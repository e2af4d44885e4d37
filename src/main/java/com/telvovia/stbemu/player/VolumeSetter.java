/*
 * Holds a volume fixed at creation and passes it to setVolume on the ConfigNode it receives;
 * AutoPlayer.setVolume builds one per call.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.player.api.ConfigNode;

final class VolumeSetter implements Consumer {
    private final int value;

    private VolumeSetter(int i) {
        this.value = i;
    }

    public static Consumer create(int i) {
        return new VolumeSetter(i);
    }

    @Override
    public void accept(Object obj) {
        ((ConfigNode) obj).setVolume(value);
    }
}
