/*
 * Dagger members injector that sets NewKeymapActivity.database from the DatabaseSession provider
 * given at construction, calling get() once per injectMembers; a null activity throws
 * NullPointerException before the provider is used.
 */
package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.storage.DatabaseSession;

public final class NewKeymapMembersInjector implements dagger.MembersInjector<NewKeymapActivity> {
    private final javax.inject.Provider<DatabaseSession> sessionManagerProvider;

    public NewKeymapMembersInjector(javax.inject.Provider<DatabaseSession> sessionManagerProvider2) {
        // The assert runs only when Java assertions are enabled; otherwise a null provider fails
        // later, at get().
        assert sessionManagerProvider2 != null;
        this.sessionManagerProvider = sessionManagerProvider2;
    }

    public static dagger.MembersInjector<NewKeymapActivity> create(javax.inject.Provider<DatabaseSession> sessionManagerProvider2) {
        return new NewKeymapMembersInjector(sessionManagerProvider2);
    }

    @Override
    public void injectMembers(NewKeymapActivity newKeymapActivity) {
        if (newKeymapActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        newKeymapActivity.database = this.sessionManagerProvider.get();
    }
}
