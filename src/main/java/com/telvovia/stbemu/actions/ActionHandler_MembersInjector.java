/*
 * Fills two fields of an InputHandler from Dagger providers: injectMembers asks each provider for
 * a value at call time, storing the ConfigRepository in playerController and the DatabaseSession
 * in databaseSession.
 */
package com.telvovia.stbemu.actions;

import dagger.MembersInjector;

import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.storage.DatabaseSession;

public final class ActionHandler_MembersInjector implements MembersInjector<InputHandler> {
    private final javax.inject.Provider<ConfigRepository> settingsProvider;
    private final javax.inject.Provider<DatabaseSession> database;

    public ActionHandler_MembersInjector(
            javax.inject.Provider<ConfigRepository> settingsProvider,
            javax.inject.Provider<DatabaseSession> database) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later at get().
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert database != null;
        this.database = database;
    }

    public static MembersInjector<InputHandler> create(
            javax.inject.Provider<ConfigRepository> settingsProvider,
            javax.inject.Provider<DatabaseSession> database) {
        return new ActionHandler_MembersInjector(settingsProvider, database);
    }

    @Override
    public void injectMembers(InputHandler instance) {
        // A null instance is rejected before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.playerController = settingsProvider.get();
        instance.databaseSession = database.get();
    }
}
