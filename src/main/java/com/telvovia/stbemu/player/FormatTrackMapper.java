package com.telvovia.stbemu.player;

import com.google.android.exoplayer2.Format;

import com.annimon.stream.function.Function;

/**
 * Stateless singleton mapping a Format to its width; a non-Format argument throws
 * ClassCastException.
 */
final class FormatTrackMapper implements Function {
    private static final FormatTrackMapper INSTANCE = new FormatTrackMapper();

    private FormatTrackMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return ((Format) obj).j;
    }
}
