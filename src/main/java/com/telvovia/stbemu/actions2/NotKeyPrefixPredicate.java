package com.telvovia.stbemu.actions2;

/**
 * Excludes parts starting with "k" from the joined expected hash.
 */
final class NotKeyPrefixPredicate implements com.b.a.a.e_2 {
    private static final NotKeyPrefixPredicate INSTANCE = new NotKeyPrefixPredicate();

    private NotKeyPrefixPredicate() {
    }

    public static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object string) {
        return !((String) string).startsWith("k");
    }
}
