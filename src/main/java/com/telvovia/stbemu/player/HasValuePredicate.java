/*
 * Singleton predicate that accepts a Long only if it is non-null and above zero. A start position
 * of 0 or -1 therefore causes no seek, while 15000 does.
 */
package com.telvovia.stbemu.player;

final class HasValuePredicate implements com.annimon.stream.function.Predicate {
    private static final HasValuePredicate INSTANCE = new HasValuePredicate();

    private HasValuePredicate() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        Long aLong = (Long) o;
        return aLong != null && aLong > 0L;
    }
}
