package com.telvovia.stbemu.player;

/**
 * Passes only positive Long values, so a start position of 0 or null causes no seek.
 */
final class HasValuePredicate implements com.b.a.a.e_2 {
    private static final HasValuePredicate INSTANCE = new HasValuePredicate();

    private HasValuePredicate() {
    }

    public static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object o) {
        Long aLong = (Long) o;
        return aLong != null && aLong > 0L;
    }
}
