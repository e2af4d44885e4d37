/*
 * Members injector for StbWebView that fills four fields from providers: the profile, the app
 * settings, the user profile settings and the config repository. The constructor and create only
 * keep the providers. injectMembers reads each provider once per call and overwrites the fields,
 * so the view must be injected before code reads them.
 */
package com.telvovia.stbemu.webview;

import dagger.MembersInjector;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.platform.Profile;
import com.telvovia.stbemu.player.api.ConfigRepository;

import javax.inject.Provider;

public final class ComponentMembersInjector implements MembersInjector<StbWebView> {
    private final Provider<Profile> settingsProvider;

    private final Provider<Settings2> dbProvider;

    private final Provider<DBProfile> dbSettingsProvider;

    private final Provider<ConfigRepository> serviceProvider;

    public ComponentMembersInjector(
            Provider<Profile> settingsProvider,
            Provider<Settings2> dbProvider,
            Provider<DBProfile> dbSettingsProvider,
            Provider<ConfigRepository> serviceProvider) {
        // These null checks run only when assertions are enabled.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert dbSettingsProvider != null;
        this.dbSettingsProvider = dbSettingsProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<StbWebView> create(
            Provider<Profile> settingsProvider,
            Provider<Settings2> dbProvider,
            Provider<DBProfile> dbSettingsProvider,
            Provider<ConfigRepository> serviceProvider) {
        return new ComponentMembersInjector(settingsProvider, dbProvider, dbSettingsProvider, serviceProvider);
    }

    @Override
    public void injectMembers(StbWebView instance) {
        // A null target fails here with a clear message instead of at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Field names differ from provider names: the Profile provider feeds firmware, and the
        // ConfigRepository provider feeds connectionManager.
        instance.firmware = settingsProvider.get();
        instance.appSettings = dbProvider.get();
        instance.userSettings = dbSettingsProvider.get();
        instance.connectionManager = serviceProvider.get();
    }
}
