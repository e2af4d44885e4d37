package com.telvovia.stbemu.settings;

import com.telvovia.stbemu.database.DBProfile;

/**
 * Writes each received String into the profile's NTP server field.
 */
final class DatabaseNameWriter implements com.b.a.a.b_2 {

    private final DBProfile database;

    private DatabaseNameWriter(DBProfile database) {
        this.database = database;
    }

    public static com.b.a.a.b_2 create(DBProfile dbProfile) {
        return new DatabaseNameWriter(dbProfile);
    }

    @Override
    public void a(Object item) {
        // Items must be Strings; another type fails the cast before anything is written.
        database.setNtpServer((String) item);
    }
}
