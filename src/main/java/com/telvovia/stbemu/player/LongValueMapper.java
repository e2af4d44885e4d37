package com.telvovia.stbemu.player;

import com.annimon.stream.function.Function;

/**
 * The argument must be a Long; the unset time value maps to zero.
 */
final class LongValueMapper implements Function {
    private static final LongValueMapper INSTANCE = new LongValueMapper();

    private LongValueMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        Long position = (Long) obj;
        return position == -9223372036854775807L ? 0L : position;
    }
}
