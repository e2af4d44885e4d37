package com.telvovia.stbemu.activities;


/**
 * A shared predicate that delegates to MainActivity.isSupportedScheme.
 */
final class MainActivityPredicate implements com.b.a.a.e_2 {
    private static final MainActivityPredicate instance = new MainActivityPredicate();

    private MainActivityPredicate() {
    }

    public static com.b.a.a.e_2 getInstance() {
        return instance;
    }

    @Override
    public boolean a(Object obj) {
        // Receives the scheme strings produced by UriSchemeFunction, which may be null.
        return MainActivity.isSupportedScheme((String) obj);
    }
}
