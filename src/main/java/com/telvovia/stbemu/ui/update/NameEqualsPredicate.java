package com.telvovia.stbemu.ui.update;

import com.annimon.stream.function.Predicate;
import com.telvovia.stbemu.database.UpdateNews;

/**
 * Matches news whose name equals the given language; a null language from getLang throws.
 */
final class NameEqualsPredicate implements Predicate {
    private final String name;

    private NameEqualsPredicate(String name) {
        this.name = name;
    }

    public static Predicate create(String name) {
        return new NameEqualsPredicate(name);
    }

    @Override
    public boolean test(Object o) { return ((UpdateNews) o).getLang().equals(name);  }
}
