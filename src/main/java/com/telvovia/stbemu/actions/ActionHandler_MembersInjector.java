package com.telvovia.stbemu.actions;

import b.a_2;

import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.storage.DatabaseSession;

public final class ActionHandler_MembersInjector implements a_2<InputHandler> {
    private final javax.a.a_2<ConfigRepository> settingsProvider;
    private final javax.a.a_2<DatabaseSession> database;

    public ActionHandler_MembersInjector(
            javax.a.a_2<ConfigRepository> settingsProvider,
            javax.a.a_2<DatabaseSession> database) {
        // Both checks hold only when assertions are enabled at runtime.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert database != null;
        this.database = database;
    }

    public static a_2<InputHandler> create(
            javax.a.a_2<ConfigRepository> settingsProvider,
            javax.a.a_2<DatabaseSession> database) {
        return new ActionHandler_MembersInjector(settingsProvider, database);
    }

    @Override
    public void a(InputHandler instance) {
        // Fails fast with a clear message instead of a later NullPointerException on the field
        // writes.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The two fields are set in order; if the first provider throws, databaseSession stays
        // unset.
        instance.playerController = settingsProvider.b();
        instance.databaseSession = database.b();
    }
}
