package com.telvovia.stbemu.player;

import com.b.a.a.c_2;
import com.google.android.exoplayer2.p;

/**
 * Stateless, so one shared instance serves everyone; a non-p argument throws ClassCastException.
 */
final class DurationGetter implements c_2 {
    private static final DurationGetter INSTANCE = new DurationGetter();

    private DurationGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ((p) obj).e();
    }
}
