package com.telvovia.stbemu.actions2;

/**
 * Tests a signature hash against the expected hash.
 */
final class HashMatchPredicate implements com.b.a.a.e_2 {
    private static final HashMatchPredicate INSTANCE = new HashMatchPredicate();

    private HashMatchPredicate() {
    }

    public static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object string) {
        return AppSignatureVerifier.matchesExpectedHash((String) string);
    }
}
