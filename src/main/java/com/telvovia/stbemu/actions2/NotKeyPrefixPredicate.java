/*
 * Shared stateless predicate that keeps strings not starting with lowercase "k"; in
 * matchesExpectedHash it runs after trimming, so leading spaces cannot hide the prefix.
 */
package com.telvovia.stbemu.actions2;

final class NotKeyPrefixPredicate implements com.annimon.stream.function.Predicate {
    private static final NotKeyPrefixPredicate INSTANCE = new NotKeyPrefixPredicate();

    private NotKeyPrefixPredicate() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object string) {
        return !((String) string).startsWith("k");
    }
}
