package com.telvovia.stbemu.player;

import com.google.android.exoplayer2.Format;

import com.b.a.a.c_2;

/**
 * Stateless singleton mapping a Format to its width; a non-Format argument throws
 * ClassCastException.
 */
final class FormatTrackMapper implements c_2 {
    private static final FormatTrackMapper INSTANCE = new FormatTrackMapper();

    private FormatTrackMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ((Format) obj).j;
    }
}
