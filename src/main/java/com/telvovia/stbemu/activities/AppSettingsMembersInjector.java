/*
 * Dagger members injector that fills the profileManager field of an AppSettings instance with a
 * SettingsManager taken from the provider given at construction; create is a static factory for
 * the same constructor.
 */
package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.actions2.SettingsManager;

public final class AppSettingsMembersInjector implements dagger.MembersInjector<AppSettings> {
    private final javax.inject.Provider<SettingsManager> profileManagerProvider;

    public AppSettingsMembersInjector(javax.inject.Provider<SettingsManager> profileManagerProvider2) {
        // The assert runs only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later, when injectMembers calls get() on it.
        assert profileManagerProvider2 != null;
        this.profileManagerProvider = profileManagerProvider2;
    }

    public static dagger.MembersInjector<AppSettings> create(javax.inject.Provider<SettingsManager> profileManagerProvider2) {
        return new AppSettingsMembersInjector(profileManagerProvider2);
    }

    @Override
    public void injectMembers(AppSettings profileSettingsFragment) {
        if (profileSettingsFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        profileSettingsFragment.profileManager = this.profileManagerProvider.get();
    }
}
