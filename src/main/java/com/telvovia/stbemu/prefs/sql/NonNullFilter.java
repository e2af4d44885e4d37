package com.telvovia.stbemu.prefs.sql;

import com.b.a.a.e_2;
import com.telvovia.stbemu.database.DBProfile;

/**
 * Drops null rows. This filter must run before HasIdFilter, which dereferences each row without
 * checking.
 */
final class NonNullFilter implements e_2 {
    private static final NonNullFilter INSTANCE = new NonNullFilter();

    private NonNullFilter() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object value) {
        return ((DBProfile) value) != null;
    }
}
