/*
 * Dagger members injector for MainActivity: it holds eight providers, one for each injected field,
 * and each injectMembers call takes one value from every provider and assigns it to the matching
 * activity field. The constructor and create take the providers in one fixed order, which differs
 * from the order of the field declarations. Each of the eight parameters has a distinct provider
 * type, so passing them in the wrong order fails to compile.
 */
package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.browser.ChannelLoader;
import com.telvovia.stbemu.browser.EpgRepository;
import com.telvovia.stbemu.browser.ProfileSwitcher;
import com.telvovia.stbemu.browser.UpdateChecker;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.actions2.SettingsManager;

public final class MainActivityMembersInjector implements dagger.MembersInjector<MainActivity> {
    /**
     * Provider field names differ from the activity fields they fill; for example
     * databaseHelperProvider supplies Settings2 to currentProfile and sessionManagerProvider
     * supplies DatabaseSession to dbHelper, as mapped in injectMembers.
     */
    private final javax.inject.Provider<SettingsManager> appSettingsProvider;
    private final javax.inject.Provider<ChannelLoader> channelLoaderProvider;
    private final javax.inject.Provider<ConfigRepository> configRepositoryProvider;
    private final javax.inject.Provider<Settings2> databaseHelperProvider;
    private final javax.inject.Provider<EpgRepository> epgRepositoryProvider;
    private final javax.inject.Provider<ProfileSwitcher> profileSwitcherProvider;
    private final javax.inject.Provider<UpdateChecker> profileUpdaterProvider;
    private final javax.inject.Provider<DatabaseSession> sessionManagerProvider;

    public MainActivityMembersInjector(javax.inject.Provider<ConfigRepository> configRepositoryProvider2, javax.inject.Provider<Settings2> databaseHelperProvider2, javax.inject.Provider<SettingsManager> appSettingsProvider2, javax.inject.Provider<DatabaseSession> sessionManagerProvider2, javax.inject.Provider<ChannelLoader> channelLoaderProvider2, javax.inject.Provider<EpgRepository> epgRepositoryProvider2, javax.inject.Provider<UpdateChecker> profileUpdaterProvider2, javax.inject.Provider<ProfileSwitcher> profileSwitcherProvider2) {
        // Each assert runs only when Java assertions are enabled; with them off, a null provider
        // is stored without complaint and the failure appears only when injectMembers calls get()
        // on it.
        assert configRepositoryProvider2 != null;
        this.configRepositoryProvider = configRepositoryProvider2;
        assert databaseHelperProvider2 != null;
        this.databaseHelperProvider = databaseHelperProvider2;
        assert appSettingsProvider2 != null;
        this.appSettingsProvider = appSettingsProvider2;
        assert sessionManagerProvider2 != null;
        this.sessionManagerProvider = sessionManagerProvider2;
        assert channelLoaderProvider2 != null;
        this.channelLoaderProvider = channelLoaderProvider2;
        assert epgRepositoryProvider2 != null;
        this.epgRepositoryProvider = epgRepositoryProvider2;
        assert profileUpdaterProvider2 != null;
        this.profileUpdaterProvider = profileUpdaterProvider2;
        assert profileSwitcherProvider2 != null;
        this.profileSwitcherProvider = profileSwitcherProvider2;
    }

    /**
     * Static factory that passes all eight providers straight to the constructor in the same order
     * and returns the result typed as the MembersInjector interface.
     */
    public static dagger.MembersInjector<MainActivity> create(javax.inject.Provider<ConfigRepository> configRepositoryProvider2, javax.inject.Provider<Settings2> databaseHelperProvider2, javax.inject.Provider<SettingsManager> appSettingsProvider2, javax.inject.Provider<DatabaseSession> sessionManagerProvider2, javax.inject.Provider<ChannelLoader> channelLoaderProvider2, javax.inject.Provider<EpgRepository> epgRepositoryProvider2, javax.inject.Provider<UpdateChecker> profileUpdaterProvider2, javax.inject.Provider<ProfileSwitcher> profileSwitcherProvider2) {
        return new MainActivityMembersInjector(configRepositoryProvider2, databaseHelperProvider2, appSettingsProvider2, sessionManagerProvider2, channelLoaderProvider2, epgRepositoryProvider2, profileUpdaterProvider2, profileSwitcherProvider2);
    }

    @Override
    public void injectMembers(MainActivity mainActivity) {
        // The null check comes before any provider is asked for a value, so a null activity causes
        // no get() calls.
        if (mainActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get() is called once per injection, in this order; whether a new or a
        // shared object comes back is up to the provider. If one get() throws, fields assigned
        // above it stay set and the ones below keep their previous values.
        mainActivity.playerManager = this.configRepositoryProvider.get();
        mainActivity.currentProfile = this.databaseHelperProvider.get();
        mainActivity.appSettings = this.appSettingsProvider.get();
        mainActivity.dbHelper = this.sessionManagerProvider.get();
        mainActivity.playerController = this.channelLoaderProvider.get();
        mainActivity.lifecycleHelper = this.epgRepositoryProvider.get();
        mainActivity.updateChecker = this.profileUpdaterProvider.get();
        mainActivity.dependencyInjector = this.profileSwitcherProvider.get();
    }
}
