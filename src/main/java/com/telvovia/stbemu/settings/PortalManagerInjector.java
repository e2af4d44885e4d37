/*
 * Dagger members injector for PortalSettings. It holds three providers and, on each injectMembers
 * call, asks each one for a value and writes it into the matching PortalSettings field. The fields
 * are assigned directly, so they must stay visible to this package.
 */
package com.telvovia.stbemu.settings;

import android.content.Context;

public final class PortalManagerInjector implements dagger.MembersInjector<PortalSettings> {

    private final javax.inject.Provider<com.telvovia.stbemu.storage.DatabaseSession> settingsProvider;
    private final javax.inject.Provider<com.telvovia.stbemu.database.Settings2> databaseProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public PortalManagerInjector(javax.inject.Provider<com.telvovia.stbemu.storage.DatabaseSession> settingsProvider, javax.inject.Provider<com.telvovia.stbemu.database.Settings2> databaseProvider, javax.inject.Provider<Context> contextProvider) {

        // These null checks are Java asserts, so they run only when assertions are enabled.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;

        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;

        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dagger.MembersInjector<PortalSettings> create(javax.inject.Provider<com.telvovia.stbemu.storage.DatabaseSession> settingsProvider, javax.inject.Provider<com.telvovia.stbemu.database.Settings2> databaseProvider, javax.inject.Provider<Context> contextProvider) {

        return new PortalManagerInjector(settingsProvider, databaseProvider, contextProvider);
    }

    @Override
    public void injectMembers(PortalSettings instance) {

        // Rejecting null here stops the field writes below from failing with a less specific
        // error.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Each call invokes get afresh, so whether instances are shared depends on each provider's
        // scope; the DatabaseSession goes to daoSession and Settings2 goes to remoteSettings.
        instance.daoSession = settingsProvider.get();
        instance.remoteSettings = databaseProvider.get();
        instance.context = contextProvider.get();
    }
}
