package com.telvovia.stbemu.player;

import com.b.a.a.c_2;
import com.google.android.exoplayer2.p;

/**
 * Makes the same call as StateGetter, so both yield the same value.
 */
final class BufferGetter implements c_2 {
    private static final BufferGetter INSTANCE = new BufferGetter();

    private BufferGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object barrier) {
        return ((p) barrier).g();
    }
}
