/*
 * Stores each accepted element through DatabaseSession.insert after casting it to
 * RemoteControlKey; the consumer holds one session, so every element goes to it.
 */
package com.telvovia.stbemu.actions;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.database.RemoteControlKey;
import com.telvovia.stbemu.storage.DatabaseSession;


final class DatabaseRefreshConsumer implements Consumer {
    private final DatabaseSession database;

    private DatabaseRefreshConsumer(DatabaseSession database) {
        this.database = database;
    }

    public static Consumer create(DatabaseSession database) {
        return new DatabaseRefreshConsumer(database);
    }

    @Override
    public void accept(Object o) {
        // The id returned by insert is dropped.
        database.insert((RemoteControlKey) o);
    }
}
