package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Captures one long time value and passes it to seekTo for each ConfigNode it receives.
 */
final class LongAction implements com.b.a.a.b_2 {
    private final long time;

    private LongAction(long time) {
        this.time = time;
    }

    public static com.b.a.a.b_2 create(long time) {
        return new LongAction(time);
    }

    @Override
    public void a(Object obj) {
        ((ConfigNode) obj).seekTo(time);
    }
}
