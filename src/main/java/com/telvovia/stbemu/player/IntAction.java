package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Captures one int and passes it to setZoom for each ConfigNode it receives.
 */
final class IntAction implements com.b.a.a.b_2 {
    private final int index;

    private IntAction(int index) {
        this.index = index;
    }

    public static com.b.a.a.b_2 create(int index) {
        return new IntAction(index);
    }

    @Override
    public void a(Object obj) {
        ((ConfigNode) obj).onPlaybackEvent(index);
    }
}
