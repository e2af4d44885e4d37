/*
 * Supplier that reads the NTP server from its DBProfile on every get call, so each call sees the
 * profile's current value.
 */
package com.telvovia.stbemu.settings;

import com.telvovia.stbemu.database.DBProfile;

final class DatabaseValueSupplier implements com.annimon.stream.function.Supplier {

    private final DBProfile database;

    private DatabaseValueSupplier(DBProfile database) {
        this.database = database;
    }

    public static com.annimon.stream.function.Supplier create(DBProfile dbProfile) {
        return new DatabaseValueSupplier(dbProfile);
    }

    @Override
    public Object get() {
        // Nothing is cached, so later changes to the profile show up in the next get.
        return database.getNtpServer();
    }
}
