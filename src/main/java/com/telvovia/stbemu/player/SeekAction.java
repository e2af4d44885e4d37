package com.telvovia.stbemu.player;

import com.b.a.a.b_2;
import com.google.android.exoplayer2.p;

/**
 * The value is fixed at creation, and every a() call reuses it with the given argument.
 */
final class SeekAction implements b_2 {
    private final long value;

    private SeekAction(long value) {
        this.value = value;
    }

    public static b_2 create(long value) {
        return new SeekAction(value);
    }

    @Override
    public void a(Object obj) {
        ((p) obj).a(value);
    }
}
