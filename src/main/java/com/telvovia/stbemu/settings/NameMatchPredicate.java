/*
 * Predicate that tests each Portal against the captured name through PortalSettings.matchesName; a
 * non-Portal item throws ClassCastException.
 */
package com.telvovia.stbemu.settings;

final class NameMatchPredicate implements com.annimon.stream.function.Predicate {

    private final String name;

    private NameMatchPredicate(String name) {
        this.name = name;
    }

    public static com.annimon.stream.function.Predicate create(String name) {
        return new NameMatchPredicate(name);
    }

    @Override
    public boolean test(Object item) {
        return PortalSettings.matchesName(name, (Portal) item);
    }
}
