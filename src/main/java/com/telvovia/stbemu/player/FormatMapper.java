package com.telvovia.stbemu.player;

import com.google.android.exoplayer2.Format;

import com.b.a.a.c_2;

/**
 * Stateless singleton mapping a Format to its height; a non-Format argument throws
 * ClassCastException.
 */
final class FormatMapper implements c_2 {
    private static final FormatMapper INSTANCE = new FormatMapper();

    private FormatMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ((Format) obj).k;
    }
}
