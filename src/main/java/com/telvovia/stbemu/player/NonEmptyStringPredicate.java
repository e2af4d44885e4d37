package com.telvovia.stbemu.player;

import com.b.a.a.e_2;

/**
 * Passes non-empty strings. A null input throws, since the value is cast and then dereferenced.
 */
final class NonEmptyStringPredicate implements e_2 {

    private static final NonEmptyStringPredicate INSTANCE =
            new NonEmptyStringPredicate();

    private NonEmptyStringPredicate() { }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object o) {
        return !((String) o).isEmpty();
    }
}
