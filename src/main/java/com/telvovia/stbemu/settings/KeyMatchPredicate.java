/*
 * Predicate that tests each Portal against the captured key through PortalSettings.matchesKey; a
 * non-Portal item throws ClassCastException.
 */
package com.telvovia.stbemu.settings;

final class KeyMatchPredicate implements com.annimon.stream.function.Predicate {

    private final String key;

    private KeyMatchPredicate(String key) {
        this.key = key;
    }

    public static com.annimon.stream.function.Predicate create(String key) {
        return new KeyMatchPredicate(key);
    }

    @Override
    public boolean test(Object item) {
        return PortalSettings.matchesKey(key, (Portal) item);
    }
}
