/*
 * Shared Predicate that casts each element to String and returns MainActivity.isSupportedScheme
 * for it; an element of any other type throws ClassCastException.
 */
package com.telvovia.stbemu.activities;


final class MainActivityPredicate implements com.annimon.stream.function.Predicate {
    private static final MainActivityPredicate instance = new MainActivityPredicate();

    private MainActivityPredicate() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return instance;
    }

    @Override
    public boolean test(Object obj) {
        return MainActivity.isSupportedScheme((String) obj);
    }
}
