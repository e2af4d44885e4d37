/*
 * Singleton predicate that accepts a String with at least one character. prepare uses it on the
 * source URL, so an empty URL sets state 5 instead of starting.
 */
package com.telvovia.stbemu.player;

final class NonEmptyStringPredicate2 implements com.annimon.stream.function.Predicate {
    private static final NonEmptyStringPredicate2 INSTANCE = new NonEmptyStringPredicate2();

    private NonEmptyStringPredicate2() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        String s = (String) o;
        return !s.isEmpty();
    }
}
