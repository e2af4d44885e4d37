package com.telvovia.stbemu.actions2;

/**
 * Drops null entries from the expected hash parts.
 */
final class NotNullPredicate implements com.b.a.a.e_2 {
    private static final NotNullPredicate INSTANCE = new NotNullPredicate();

    private NotNullPredicate() {
    }

    public static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object string) {
        return string != null;
    }
}
