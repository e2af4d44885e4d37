package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Captures one int and passes it to selectAudioTrack for each ConfigNode it receives.
 */
final class ThirdIntAction implements com.b.a.a.b_2 {
    private final int index;

    private ThirdIntAction(int index) {
        this.index = index;
    }

    public static com.b.a.a.b_2 create(int index) {
        return new ThirdIntAction(index);
    }

    @Override
    public void a(Object obj) {
        ((ConfigNode) obj).selectAudioTrack(index);
    }
}
