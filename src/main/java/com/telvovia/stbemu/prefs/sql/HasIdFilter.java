package com.telvovia.stbemu.prefs.sql;

import com.b.a.a.e_2;
import com.telvovia.stbemu.database.DBProfile;

/**
 * Keeps only rows that have an id, so loaded items never take activateProfile's null-id branch.
 */
final class HasIdFilter implements e_2 {
    private static final HasIdFilter INSTANCE = new HasIdFilter();

    private HasIdFilter() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object value) {
        return ((DBProfile) value).getId() != null;
    }
}
