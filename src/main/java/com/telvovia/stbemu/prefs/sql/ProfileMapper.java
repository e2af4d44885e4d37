/*
 * Wraps each loaded DBProfile in a new ProfileItem so the adapter can hold it. The item keeps the
 * same DBProfile object rather than a copy.
 */
package com.telvovia.stbemu.prefs.sql;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.database.DBProfile;

final class ProfileMapper implements Function {
    private static final ProfileMapper INSTANCE = new ProfileMapper();

    private ProfileMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return new ProfileItem((DBProfile) value);
    }
}
