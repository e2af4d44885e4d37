package com.telvovia.stbemu.actions;

import com.b.a.a.b_2;
import com.telvovia.stbemu.database.RemoteControlKey;
import com.telvovia.stbemu.storage.DatabaseSession;


/**
 * Same behaviour as DatabaseActionConsumer: each key is inserted or replaces its existing row.
 */
final class DatabaseRefreshConsumer implements b_2 {
    private final DatabaseSession database;

    private DatabaseRefreshConsumer(DatabaseSession database) {
        this.database = database;
    }

    public static b_2 create(DatabaseSession database) {
        return new DatabaseRefreshConsumer(database);
    }

    @Override
    public void a(Object o) {
        database.insert((RemoteControlKey) o);
    }
}
