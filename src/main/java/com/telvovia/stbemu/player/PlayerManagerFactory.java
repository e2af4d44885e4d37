/*
 * Acts as a Dagger members injector for PlayerManager, filling its fields from five javax.inject
 * providers. create builds the injector. injectMembers pulls one value from each provider and
 * assigns it to the manager's context, playlist, settings, playback source and channel item
 * factory fields. The manager's constructor reads context and playlist, so those fields must be
 * assigned before that code runs.
 */
package com.telvovia.stbemu.player;

import android.content.Context;

import com.telvovia.stbemu.browser.WebPageFactory;
import com.telvovia.stbemu.player.api.ChannelRepository;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.api.PortalSettings;

public final class PlayerManagerFactory implements dagger.MembersInjector<PlayerManager> {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<ChannelRepository> channelsProvider;
    private final javax.inject.Provider<PortalSettings> settingsProvider;
    private final javax.inject.Provider<MediaSource> playbackSourceProvider;
    private final javax.inject.Provider<WebPageFactory> channelItemFactoryProvider;

    public PlayerManagerFactory(javax.inject.Provider<Context> contextProvider,
                                javax.inject.Provider<ChannelRepository> channelsProvider,
                                javax.inject.Provider<PortalSettings> settingsProvider,
                                javax.inject.Provider<MediaSource> playbackSourceProvider,
                                javax.inject.Provider<WebPageFactory> channelItemFactoryProvider) {
        // assert statements only run when the JVM has assertions enabled; without that, a null
        // provider is stored and fails with NullPointerException at the first get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert channelsProvider != null;
        this.channelsProvider = channelsProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert playbackSourceProvider != null;
        this.playbackSourceProvider = playbackSourceProvider;
        assert channelItemFactoryProvider != null;
        this.channelItemFactoryProvider = channelItemFactoryProvider;
    }

    /**
     * Static entry point returning the injector typed as MembersInjector; it is equivalent to
     * calling the constructor.
     */
    public static dagger.MembersInjector<PlayerManager> create(javax.inject.Provider<Context> contextProvider,
                                              javax.inject.Provider<ChannelRepository> channelsProvider,
                                              javax.inject.Provider<PortalSettings> settingsProvider,
                                              javax.inject.Provider<MediaSource> playbackSourceProvider,
                                              javax.inject.Provider<WebPageFactory> channelItemFactoryProvider) {

        return new PlayerManagerFactory(
                contextProvider,
                channelsProvider,
                settingsProvider,
                playbackSourceProvider,
                channelItemFactoryProvider);
    }

    @Override
    public void injectMembers(PlayerManager instance) {
        // A null target throws NullPointerException with a message before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get() is called once per injection, so a provider that creates new
        // objects gives each injected manager its own instances.
        instance.context = contextProvider.get();
        instance.playlist = channelsProvider.get();
        instance.settings = settingsProvider.get();
        instance.playbackSource = playbackSourceProvider.get();
        instance.channelItemFactory = channelItemFactoryProvider.get();
    }
}
