package com.telvovia.stbemu.player;

/**
 * Expects a non-null String. A null value would throw here.
 */
final class NonEmptyStringPredicate2 implements com.b.a.a.e_2 {
    private static final NonEmptyStringPredicate2 INSTANCE = new NonEmptyStringPredicate2();

    private NonEmptyStringPredicate2() {
    }

    public static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object o) {
        String s = (String) o;
        return !s.isEmpty();
    }
}
