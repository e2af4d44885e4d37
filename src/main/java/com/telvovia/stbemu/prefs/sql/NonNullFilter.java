/*
 * Drops null entries from the loaded profiles before HasIdFilter calls getId on them; a null there
 * would throw NullPointerException.
 */
package com.telvovia.stbemu.prefs.sql;

import com.annimon.stream.function.Predicate;
import com.telvovia.stbemu.database.DBProfile;

final class NonNullFilter implements Predicate {
    private static final NonNullFilter INSTANCE = new NonNullFilter();

    private NonNullFilter() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object value) {
        return ((DBProfile) value) != null;
    }
}
