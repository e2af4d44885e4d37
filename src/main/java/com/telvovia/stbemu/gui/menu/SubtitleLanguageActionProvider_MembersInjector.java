package com.telvovia.stbemu.gui.menu;

import b.a_2;

import com.telvovia.stbemu.player.api.ConfigRepository;

public final class SubtitleLanguageActionProvider_MembersInjector implements a_2<SubtitleLanguageActionProvider> {
    private final javax.a.a_2<ConfigRepository> settingsProvider;

    public SubtitleLanguageActionProvider_MembersInjector(
            javax.a.a_2<ConfigRepository> settingsProvider) {
        // Asserts run only when enabled, so a null provider may pass here and fail later in a().
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static a_2<SubtitleLanguageActionProvider> create(
            javax.a.a_2<ConfigRepository> settingsProvider) {
        return new SubtitleLanguageActionProvider_MembersInjector(settingsProvider);
    }

    @Override
    public void a(SubtitleLanguageActionProvider instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A fresh value is fetched from the provider on every injection, not cached in this
        // injector.
        instance.playerManager = settingsProvider.b();
    }
}
