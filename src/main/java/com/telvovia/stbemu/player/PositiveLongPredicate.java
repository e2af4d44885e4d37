/*
 * Shared stateless predicate that accepts a Long only when it is non-null and above zero, so
 * handlePrepared seeks for a start position of 1 but not 0.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Predicate;

final class PositiveLongPredicate implements Predicate {

    private static final PositiveLongPredicate INSTANCE
            = new PositiveLongPredicate();

    private PositiveLongPredicate() { }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        Long pos = (Long) o;
        return pos != null && pos > 0;
    }
}
