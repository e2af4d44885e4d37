package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Captures one int and passes it to selectSubtitleTrack for each ConfigNode it receives.
 */
final class SecondIntAction implements com.b.a.a.b_2 {
    private final int index;

    private SecondIntAction(int index) {
        this.index = index;
    }

    public static com.b.a.a.b_2 create(int index) {
        return new SecondIntAction(index);
    }

    @Override
    public void a(Object obj) {
        ((ConfigNode) obj).selectSubtitleTrack(index);
    }
}
