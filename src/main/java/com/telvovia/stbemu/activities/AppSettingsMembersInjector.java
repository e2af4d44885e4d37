package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.actions2.SettingsManager;

/**
 * Injects the SettingsManager into the profileManager field of AppSettings.
 */
public final class AppSettingsMembersInjector implements b.a_2<AppSettings> {
    private final javax.a.a_2<SettingsManager> profileManagerProvider;

    public AppSettingsMembersInjector(javax.a.a_2<SettingsManager> profileManagerProvider2) {
        // This assert only applies when assertions are enabled; a null provider otherwise fails in
        // a.
        assert profileManagerProvider2 != null;
        this.profileManagerProvider = profileManagerProvider2;
    }

    public static b.a_2<AppSettings> create(javax.a.a_2<SettingsManager> profileManagerProvider2) {
        return new AppSettingsMembersInjector(profileManagerProvider2);
    }

    @Override
    public void a(AppSettings profileSettingsFragment) {
        if (profileSettingsFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried each time a runs.
        profileSettingsFragment.profileManager = this.profileManagerProvider.b();
    }
}
