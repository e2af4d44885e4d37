/*
 * Fills the repository and settings fields of a StalkerHandler from two Dagger providers; create
 * builds the injector, and injectMembers needs a non-null handler and calls get() on each provider
 * once per call.
 */
package com.telvovia.stbemu.stalker;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.player.api.ChannelRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandlerMembersInjector implements MembersInjector<StalkerHandler> {
    private final Provider<ChannelRepository> repositoryProvider;

    private final Provider<SettingsManager> settingsProvider;

    public HandlerMembersInjector(
            Provider<ChannelRepository> repositoryProvider,
            Provider<SettingsManager> settingsProvider) {
        // These assertions run only when the JVM has assertions enabled, so otherwise a null
        // provider passes here and fails later at its first get() in injectMembers.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<StalkerHandler> create(
            Provider<ChannelRepository> repositoryProvider,
            Provider<SettingsManager> settingsProvider) {
        return new HandlerMembersInjector(repositoryProvider, settingsProvider);
    }

    @Override
    public void injectMembers(StalkerHandler instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.repository = repositoryProvider.get();
        instance.settings = settingsProvider.get();
    }
}
