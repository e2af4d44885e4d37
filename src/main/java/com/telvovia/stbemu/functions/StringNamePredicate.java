package com.telvovia.stbemu.functions;


/**
 * Predicate that compares each String element against the name captured at creation through
 * UpdateManager.nameMatches.
 */
final class StringNamePredicate implements com.b.a.a.e_2 {
    private final java.lang.String name;

    private StringNamePredicate(java.lang.String name) {
        this.name = name;
    }

    public static com.b.a.a.e_2 create(java.lang.String name) {
        return new StringNamePredicate(name);
    }

    @Override
    public boolean a(java.lang.Object object) {
        // The captured name is passed first and the element second.
        return UpdateManager.nameMatches(name, (java.lang.String) object);
    }
}
