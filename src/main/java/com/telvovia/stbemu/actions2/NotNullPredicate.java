/*
 * Shared stateless predicate that rejects null; it is the first filter in matchesExpectedHash, so
 * the trim and prefix steps never see null.
 */
package com.telvovia.stbemu.actions2;

final class NotNullPredicate implements com.annimon.stream.function.Predicate {
    private static final NotNullPredicate INSTANCE = new NotNullPredicate();

    private NotNullPredicate() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object string) {
        return string != null;
    }
}
