package com.telvovia.stbemu.player;

import com.b.a.a.c_2;

/**
 * The argument must be a Long; null passes the cast to access$2000.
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
        return PlayerController.access$2000((Long) obj);
    }
}
