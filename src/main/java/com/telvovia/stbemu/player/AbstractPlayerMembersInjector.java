package com.telvovia.stbemu.player;

import android.app.Activity;

import com.telvovia.stbemu.browser.ChannelLoader;
import com.telvovia.stbemu.player.api.ChannelRepository;
import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.player.api.PlayerController;
import com.telvovia.stbemu.player.api.PortalSettings;

/**
 * Injects a player's dependencies from providers.
 */
public final class AbstractPlayerMembersInjector implements dagger.MembersInjector<AbstractPlayer> {
    /**
     * Each provider fills the AbstractPlayer field of the same role, not of the same name:
     * loaderProvider supplies the ConfigRepository, playbackStatusProvider the ChannelRepository,
     * engineProvider the PlayerController and rendererProvider the ChannelLoader.
     */
    private final javax.inject.Provider<Activity> activityProvider;
    private final javax.inject.Provider<ConfigRepository> loaderProvider;
    private final javax.inject.Provider<ChannelRepository> playbackStatusProvider;
    private final javax.inject.Provider<PlayerController> engineProvider;
    private final javax.inject.Provider<ChannelLoader> rendererProvider;
    private final javax.inject.Provider<PortalSettings> settingsProvider;

    public AbstractPlayerMembersInjector(javax.inject.Provider<Activity> activityProvider,
                                         javax.inject.Provider<ConfigRepository> loaderProvider,
                                         javax.inject.Provider<ChannelRepository> playbackStatusProvider,
                                         javax.inject.Provider<PlayerController> engineProvider,
                                         javax.inject.Provider<ChannelLoader> rendererProvider,
                                         javax.inject.Provider<PortalSettings> settingsProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null provider is stored
        // and fails with NullPointerException on the first injectMembers.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert playbackStatusProvider != null;
        this.playbackStatusProvider = playbackStatusProvider;
        assert engineProvider != null;
        this.engineProvider = engineProvider;
        assert rendererProvider != null;
        this.rendererProvider = rendererProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static dagger.MembersInjector<AbstractPlayer> create(javax.inject.Provider<Activity> activityProvider,
                                                               javax.inject.Provider<ConfigRepository> loaderProvider,
                                                               javax.inject.Provider<ChannelRepository> playbackStatusProvider,
                                                               javax.inject.Provider<PlayerController> engineProvider,
                                                               javax.inject.Provider<ChannelLoader> rendererProvider,
                                                               javax.inject.Provider<PortalSettings> settingsProvider) {
        // The parameter types all differ, so swapping two arguments does not compile.
        return new AbstractPlayerMembersInjector(
                activityProvider,
                loaderProvider,
                playbackStatusProvider,
                engineProvider,
                rendererProvider,
                settingsProvider);
    }

    @Override
    public void injectMembers(AbstractPlayer instance) {
        // A null player is refused before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get once per field, so whether players share an object depends on
        // each provider. A provider that throws leaves the fields above it set and the ones below
        // it untouched.
        instance.activity = activityProvider.get();
        instance.loader = loaderProvider.get();
        instance.playbackStatus = playbackStatusProvider.get();
        instance.engine = engineProvider.get();
        instance.renderer = rendererProvider.get();
        instance.settings = settingsProvider.get();
    }
}
