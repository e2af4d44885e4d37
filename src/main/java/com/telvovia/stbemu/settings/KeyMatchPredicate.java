package com.telvovia.stbemu.settings;

/**
 * Predicate over Portal items; the rule itself lives in PortalSettings.matchesKey.
 */
final class KeyMatchPredicate implements com.b.a.a.e_2 {

    private final String key;

    private KeyMatchPredicate(String key) {
        this.key = key;
    }

    public static com.b.a.a.e_2 create(String key) {
        return new KeyMatchPredicate(key);
    }

    @Override
    public boolean a(Object item) {
        return PortalSettings.matchesKey(key, (Portal) item);
    }
}
