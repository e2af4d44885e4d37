package com.telvovia.stbemu.player;

import com.b.a.a.c_2;
import com.google.android.exoplayer2.p;

/**
 * Stateless singleton telling whether the cast player is playing (state 3 and play when ready);
 * a non-p argument throws ClassCastException.
 */
final class PlayerInfoGetter implements c_2 {
    private static final PlayerInfoGetter INSTANCE = new PlayerInfoGetter();

    private PlayerInfoGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object barrier) {
        p player = (p) barrier;
        return player.a() == 3 && player.b();
    }
}
