/*
 * Shared stateless predicate that accepts a value only when it is a non-empty String; prepare()
 * uses it to reject an empty source URL.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Predicate;

final class NonEmptyStringPredicate implements Predicate {

    private static final NonEmptyStringPredicate INSTANCE =
            new NonEmptyStringPredicate();

    private NonEmptyStringPredicate() { }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        return !((String) o).isEmpty();
    }
}
