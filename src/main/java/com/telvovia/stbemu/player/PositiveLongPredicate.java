package com.telvovia.stbemu.player;

import com.b.a.a.e_2;

/**
 * Passes only non-null values strictly greater than zero, so a start position of 0 skips the seek.
 */
final class PositiveLongPredicate implements e_2 {

    private static final PositiveLongPredicate INSTANCE
            = new PositiveLongPredicate();

    private PositiveLongPredicate() { }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object o) {
        Long pos = (Long) o;
        return pos != null && pos > 0;
    }
}
