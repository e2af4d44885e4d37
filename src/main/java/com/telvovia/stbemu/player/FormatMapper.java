package com.telvovia.stbemu.player;

import com.google.android.exoplayer2.Format;

import com.b.a.a.c_2;

/**
 * Stateless singleton; a non-Format argument throws ClassCastException, while null passes the cast
 * to access$2800.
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
        return PlayerController.access$2800((Format) obj);
    }
}
