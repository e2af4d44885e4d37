package com.telvovia.stbemu.player;

import com.b.a.a.c_2;
import com.google.android.exoplayer2.p;

/**
 * Stateless, so one shared instance serves everyone; a non-p argument throws ClassCastException.
 */
final class StateGetter implements c_2 {
    private static final StateGetter INSTANCE = new StateGetter();

    private StateGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ((p) obj).g();
    }
}
