/*
 * Defers building a default keymap: call() passes the stored database session and batch kind to
 * InputHandler.createDefaultKeymap and returns its result, so the work runs only when a caller or
 * executor invokes it.
 */
package com.telvovia.stbemu.actions;

import com.telvovia.stbemu.storage.DatabaseSession;

import java.util.concurrent.Callable;

final class ActionCallable implements Callable {
    private final DatabaseSession database;
    private final InputHandler.KeyEntryBatch kind;

    private ActionCallable(DatabaseSession database, InputHandler.KeyEntryBatch kind) {
        this.database = database;
        this.kind = kind;
    }

    public static Callable create(DatabaseSession database, InputHandler.KeyEntryBatch kind) {
        return new ActionCallable(database, kind);
    }

    @Override
    public Object call() throws Exception {
        return InputHandler.createDefaultKeymap(database, kind);
    }
}
