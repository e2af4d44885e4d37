/*
 * Injects the ConfigRepository into a SubtitleLanguageActionProvider: injectMembers fetches a
 * value from the Dagger provider on each call and writes it to the playerManager field.
 */
package com.telvovia.stbemu.gui.menu;

import dagger.MembersInjector;

import com.telvovia.stbemu.player.api.ConfigRepository;

public final class SubtitleLanguageActionProvider_MembersInjector implements MembersInjector<SubtitleLanguageActionProvider> {
    private final javax.inject.Provider<ConfigRepository> settingsProvider;

    public SubtitleLanguageActionProvider_MembersInjector(
            javax.inject.Provider<ConfigRepository> settingsProvider) {
        // Checked only when assertions are enabled.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<SubtitleLanguageActionProvider> create(
            javax.inject.Provider<ConfigRepository> settingsProvider) {
        return new SubtitleLanguageActionProvider_MembersInjector(settingsProvider);
    }

    @Override
    public void injectMembers(SubtitleLanguageActionProvider instance) {
        // Null is rejected first, so the provider is not asked for a value that has nowhere to go.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.playerManager = settingsProvider.get();
    }
}
