/*
 * Consumer that passes one int, fixed at creation, to selectSubtitleTrack on the ConfigNode it
 * receives; each create call builds a new instance.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


final class SecondIntAction implements com.annimon.stream.function.Consumer {
    private final int index;

    private SecondIntAction(int index) {
        this.index = index;
    }

    public static com.annimon.stream.function.Consumer create(int index) {
        return new SecondIntAction(index);
    }

    @Override
    public void accept(Object obj) {
        ((ConfigNode) obj).selectSubtitleTrack(index);
    }
}
