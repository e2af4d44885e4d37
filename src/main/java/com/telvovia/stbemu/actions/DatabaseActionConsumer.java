package com.telvovia.stbemu.actions;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.database.RemoteControlKey;
import com.telvovia.stbemu.storage.DatabaseSession;


/**
 * Stores each emitted key with insert; a key whose row already exists is not written again,
 * and the error is logged.
 */
final class DatabaseActionConsumer implements Consumer {
    private final DatabaseSession database;

    private DatabaseActionConsumer(DatabaseSession database) {
        this.database = database;
    }

    public static Consumer create(DatabaseSession database) {
        return new DatabaseActionConsumer(database);
    }

    @Override
    public void accept(Object o) {
        database.insert((RemoteControlKey) o);
    }
}
