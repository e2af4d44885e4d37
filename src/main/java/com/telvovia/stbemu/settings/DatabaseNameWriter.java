/*
 * Consumer that casts each accepted item to String and stores it as the NTP server of the
 * DBProfile it was built with.
 */
package com.telvovia.stbemu.settings;

import com.telvovia.stbemu.database.DBProfile;

final class DatabaseNameWriter implements com.annimon.stream.function.Consumer {

    private final DBProfile database;

    private DatabaseNameWriter(DBProfile database) {
        this.database = database;
    }

    public static com.annimon.stream.function.Consumer create(DBProfile dbProfile) {
        return new DatabaseNameWriter(dbProfile);
    }

    @Override
    public void accept(Object item) {
        // A non-String item fails here with ClassCastException before the profile is touched; null
        // passes the cast unchanged.
        database.setNtpServer((String) item);
    }
}
