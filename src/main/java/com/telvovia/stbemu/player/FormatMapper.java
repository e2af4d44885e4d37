package com.telvovia.stbemu.player;

import com.google.android.exoplayer2.Format;

import com.annimon.stream.function.Function;

/**
 * Stateless singleton mapping a Format to its height; a non-Format argument throws
 * ClassCastException.
 */
final class FormatMapper implements Function {
    private static final FormatMapper INSTANCE = new FormatMapper();

    private FormatMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return ((Format) obj).k;
    }
}
