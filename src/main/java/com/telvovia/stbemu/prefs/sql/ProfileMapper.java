package com.telvovia.stbemu.prefs.sql;

import com.b.a.a.c_2;
import com.telvovia.stbemu.database.DBProfile;

/**
 * Wraps each row. It runs after both filters, so it never receives a null row.
 */
final class ProfileMapper implements c_2 {
    private static final ProfileMapper INSTANCE = new ProfileMapper();

    private ProfileMapper() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object value) {
        return new ProfileItem((DBProfile) value);
    }
}
