package com.telvovia.stbemu.player;

import android.content.Context;

import com.telvovia.stbemu.data.model.ChannelItemFactory;
import com.telvovia.stbemu.player.api.ChannelRepository;
import com.telvovia.stbemu.player.interfaces.PlaybackSource;
import com.telvovia.stbemu.player.interfaces.PortalSettings;

/**
 * Injects the manager's dependencies from providers.
 */
public final class PlayerManagerFactory implements b.a_2<PlayerManager> {
    private final javax.a.a_2<Context> contextProvider;
    private final javax.a.a_2<ChannelRepository> channelsProvider;
    private final javax.a.a_2<PortalSettings> settingsProvider;
    private final javax.a.a_2<PlaybackSource> playbackSourceProvider;
    private final javax.a.a_2<ChannelItemFactory> channelItemFactoryProvider;

    public PlayerManagerFactory(javax.a.a_2<Context> contextProvider,
                                javax.a.a_2<ChannelRepository> channelsProvider,
                                javax.a.a_2<PortalSettings> settingsProvider,
                                javax.a.a_2<PlaybackSource> playbackSourceProvider,
                                javax.a.a_2<ChannelItemFactory> channelItemFactoryProvider) {
        // Asserts only run when assertions are on; otherwise a null provider is stored and fails
        // at injection.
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
     * Static entry point returning the injector typed by its interface.
     */
    public static b.a_2<PlayerManager> create(javax.a.a_2<Context> contextProvider,
                                              javax.a.a_2<ChannelRepository> channelsProvider,
                                              javax.a.a_2<PortalSettings> settingsProvider,
                                              javax.a.a_2<PlaybackSource> playbackSourceProvider,
                                              javax.a.a_2<ChannelItemFactory> channelItemFactoryProvider) {

        return new PlayerManagerFactory(
                contextProvider,
                channelsProvider,
                settingsProvider,
                playbackSourceProvider,
                channelItemFactoryProvider);
    }

    @Override
    public void a(PlayerManager instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.context = contextProvider.b();
        instance.playlist = channelsProvider.b();
        instance.settings = settingsProvider.b();
        instance.playbackSource = playbackSourceProvider.b();
        instance.channelItemFactory = channelItemFactoryProvider.b();
    }
}
