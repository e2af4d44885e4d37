package com.telvovia.stbemu.prefs.sql;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.storage.DatabaseSession;

/**
 * Writes the package-private fields of ProfileAdapter directly, so those fields must stay
 * non-private and in this package.
 */
public final class ProfileAdapterMembersInjector implements b.a_2<ProfileAdapter> {
    private final javax.a.a_2<SettingsManager> profileRepositoryProvider;
    private final javax.a.a_2<DatabaseSession> daoSessionProvider;

    public ProfileAdapterMembersInjector(javax.a.a_2<SettingsManager> profileRepositoryProvider, javax.a.a_2<DatabaseSession> daoSessionProvider) {
        // The asserts run only when assertions are enabled. Otherwise a null provider fails later,
        // at injection.
        assert profileRepositoryProvider != null;
        this.profileRepositoryProvider = profileRepositoryProvider;
        assert daoSessionProvider != null;
        this.daoSessionProvider = daoSessionProvider;
    }

    public static b.a_2<ProfileAdapter> create(javax.a.a_2<SettingsManager> profileRepositoryProvider, javax.a.a_2<DatabaseSession> daoSessionProvider) {
        return new ProfileAdapterMembersInjector(profileRepositoryProvider, daoSessionProvider);
    }

    @Override
    public void a(ProfileAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection fetches fresh values from the providers at that moment.
            instance.profileRepository = profileRepositoryProvider.b();
            instance.daoSession = daoSessionProvider.b();
        }
    }

}
