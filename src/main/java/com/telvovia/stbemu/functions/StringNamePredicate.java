/*
 * Predicate holding a fixed name. test passes that name first and the candidate String second to
 * static UpdateManager.nameMatches, and returns its answer unchanged.
 */
package com.telvovia.stbemu.functions;


final class StringNamePredicate implements com.annimon.stream.function.Predicate {
    private final java.lang.String name;

    private StringNamePredicate(java.lang.String name) {
        this.name = name;
    }

    public static com.annimon.stream.function.Predicate create(java.lang.String name) {
        return new StringNamePredicate(name);
    }

    @Override
    public boolean test(java.lang.Object object) {
        return UpdateManager.nameMatches(name, (java.lang.String) object);
    }
}
