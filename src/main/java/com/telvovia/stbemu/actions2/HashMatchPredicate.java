/*
 * Shared stateless predicate used by AppSignatureVerifier.isSignatureValid: it casts each stream
 * element to String and accepts it when matchesExpectedHash does.
 */
package com.telvovia.stbemu.actions2;

final class HashMatchPredicate implements com.annimon.stream.function.Predicate {
    private static final HashMatchPredicate INSTANCE = new HashMatchPredicate();

    private HashMatchPredicate() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object string) {
        return AppSignatureVerifier.matchesExpectedHash((String) string);
    }
}
