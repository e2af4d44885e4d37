/*
 * Dagger members injector that fills ProfileAdapter's profileRepository and daoSession fields from
 * two providers. injectMembers asks each provider again on every call, so the adapter gets
 * whatever instance that provider hands out at that moment. It throws NullPointerException for a
 * null adapter before either field is touched.
 */
package com.telvovia.stbemu.prefs.sql;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.storage.DatabaseSession;

public final class ProfileAdapterMembersInjector implements dagger.MembersInjector<ProfileAdapter> {
    private final javax.inject.Provider<SettingsManager> profileRepositoryProvider;
    private final javax.inject.Provider<DatabaseSession> daoSessionProvider;

    public ProfileAdapterMembersInjector(javax.inject.Provider<SettingsManager> profileRepositoryProvider, javax.inject.Provider<DatabaseSession> daoSessionProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and get throws at the first injectMembers.
        assert profileRepositoryProvider != null;
        this.profileRepositoryProvider = profileRepositoryProvider;
        assert daoSessionProvider != null;
        this.daoSessionProvider = daoSessionProvider;
    }

    public static dagger.MembersInjector<ProfileAdapter> create(javax.inject.Provider<SettingsManager> profileRepositoryProvider, javax.inject.Provider<DatabaseSession> daoSessionProvider) {
        return new ProfileAdapterMembersInjector(profileRepositoryProvider, daoSessionProvider);
    }

    @Override
    public void injectMembers(ProfileAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Order between the two assignments does not matter, since neither reads the other.
            instance.profileRepository = profileRepositoryProvider.get();
            instance.daoSession = daoSessionProvider.get();
        }
    }

}
