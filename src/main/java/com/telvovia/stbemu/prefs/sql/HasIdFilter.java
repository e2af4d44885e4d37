/*
 * Stream predicate in ProfileAdapter.loadProfiles that keeps only profiles whose id is set, so
 * loaded items can be opened by id.
 */
package com.telvovia.stbemu.prefs.sql;

import com.annimon.stream.function.Predicate;
import com.telvovia.stbemu.database.DBProfile;

final class HasIdFilter implements Predicate {
    private static final HasIdFilter INSTANCE = new HasIdFilter();

    private HasIdFilter() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object value) {
        // Must run after NonNullFilter, because a null element would throw NullPointerException
        // here.
        return ((DBProfile) value).getId() != null;
    }
}
