package com.telvovia.stbemu.ui.update;

import com.b.a.a.e_2;
import com.telvovia.stbemu.database.UpdateNews;

/**
 * Matches news whose name equals the given language; a null language from getLang throws.
 */
final class NameEqualsPredicate implements e_2 {
    private final String name;

    private NameEqualsPredicate(String name) {
        this.name = name;
    }

    public static e_2 create(String name) {
        return new NameEqualsPredicate(name);
    }

    @Override
    public boolean a(Object o) { return ((UpdateNews) o).getLang().equals(name);  }
}
