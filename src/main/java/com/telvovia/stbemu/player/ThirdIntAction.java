/*
 * Consumer that passes one int, fixed at creation, to selectAudioTrack on the ConfigNode it
 * receives; each create call builds a new instance.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


final class ThirdIntAction implements com.annimon.stream.function.Consumer {
    private final int index;

    private ThirdIntAction(int index) {
        this.index = index;
    }

    public static com.annimon.stream.function.Consumer create(int index) {
        return new ThirdIntAction(index);
    }

    @Override
    public void accept(Object obj) {
        ((ConfigNode) obj).selectAudioTrack(index);
    }
}
