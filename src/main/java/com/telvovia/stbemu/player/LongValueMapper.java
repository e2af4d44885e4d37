package com.telvovia.stbemu.player;

import com.b.a.a.c_2;

/**
 * The argument must be a Long; the unset time value maps to zero.
 */
final class LongValueMapper implements c_2 {
    private static final LongValueMapper INSTANCE = new LongValueMapper();

    private LongValueMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        Long position = (Long) obj;
        return position == -9223372036854775807L ? 0L : position;
    }
}
