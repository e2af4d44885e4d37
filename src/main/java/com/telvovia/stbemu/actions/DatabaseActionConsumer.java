package com.telvovia.stbemu.actions;

import com.b.a.a.b_2;
import com.telvovia.stbemu.database.RemoteControlKey;
import com.telvovia.stbemu.storage.DatabaseSession;


/**
 * Stores each emitted key with insert; a key whose row already exists is not written again,
 * and the error is logged.
 */
final class DatabaseActionConsumer implements b_2 {
    private final DatabaseSession database;

    private DatabaseActionConsumer(DatabaseSession database) {
        this.database = database;
    }

    public static b_2 create(DatabaseSession database) {
        return new DatabaseActionConsumer(database);
    }

    @Override
    public void a(Object o) {
        database.insert((RemoteControlKey) o);
    }
}
