package com.telvovia.stbemu.player;

import com.b.a.a.c_2;
import com.google.android.exoplayer2.p;

/**
 * Stateless, so one shared instance serves everyone; a non-p argument throws ClassCastException.
 */
final class PositionGetter2 implements c_2 {
    private static final PositionGetter2 INSTANCE = new PositionGetter2();

    private PositionGetter2() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object barrier) {
        return ((p) barrier).d();
    }
}
