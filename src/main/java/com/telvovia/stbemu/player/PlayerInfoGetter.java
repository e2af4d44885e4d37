package com.telvovia.stbemu.player;

import com.annimon.stream.function.Function;
import com.google.android.exoplayer2.p;

/**
 * Stateless singleton telling whether the cast player is playing (state 3 and play when ready);
 * a non-p argument throws ClassCastException.
 */
final class PlayerInfoGetter implements Function {
    private static final PlayerInfoGetter INSTANCE = new PlayerInfoGetter();

    private PlayerInfoGetter() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object barrier) {
        p player = (p) barrier;
        return player.a() == 3 && player.b();
    }
}
