package com.telvovia.stbemu.player.di;

import android.app.Activity;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.browser.ChannelLoader;
import com.telvovia.stbemu.database.WebViewEntityFactory;
import com.telvovia.stbemu.player.AbstractPlayer;
import com.telvovia.stbemu.player.AbstractPlayerMembersInjector;
import com.telvovia.stbemu.player.MediaSource;
import com.telvovia.stbemu.player.PlaybackEngine;
import com.telvovia.stbemu.player.PlayerManager;
import com.telvovia.stbemu.player.PlayerManagerFactory;
import com.telvovia.stbemu.player.api.ChannelRepository;
import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.player.modules.ChannelLoaderFactory;
import com.telvovia.stbemu.player.modules.ConfigModule;
import com.telvovia.stbemu.player.modules.ResourcesFactory;
import com.telvovia.stbemu.player.modules.ResourcesModule;
import com.telvovia.stbemu.player.playlist.PlaylistImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Process-wide player component: injects the PlayerManager singleton and every player. It owns
 * the one playlist, which ConfigModule hands to the app graph as well. Players can only be
 * injected after PlayerInjector.init has supplied the activity.
 */
public final class MainActions {
    /**
     * Created lazily by getInstance under the class lock.
     */
    private static MainActions instance;

    /**
     * Made together with the component, so the players and ConfigModule.provideChannelRepository
     * get this same object.
     */
    private final ChannelRepository playlist = new PlaylistImpl();

    private final Provider<ChannelRepository> channelRepositoryProvider;

    private final Provider<ConfigRepository> resourcesProvider;

    private final Provider<ChannelLoader> channelLoaderProvider;

    private final MembersInjector<PlayerManager> playerManagerInjector;

    /**
     * Null until setPlayerModule runs; inject before then throws NullPointerException.
     */
    private MembersInjector<AbstractPlayer> playerInjector;

    /**
     * Nothing is resolved here: the PlayerManager singleton is built only when a player is
     * injected, so building this component from inside the PlayerManager constructor is safe.
     */
    private MainActions() {
        this.channelRepositoryProvider = () -> playlist;
        // Not cached: each get calls PlayerManager.getInstance.
        this.resourcesProvider = ResourcesFactory.create(new ResourcesModule());
        this.channelLoaderProvider = ChannelLoaderFactory.create(new ConfigModule());
        // The method references are only resolved on injection, not here, which keeps the
        // constructor from building the PlayerManager.
        this.playerManagerInjector =
                PlayerManagerFactory.create(
                        App::getInstance,
                        channelRepositoryProvider,
                        SettingsManager::getInstance,
                        MediaSource::new,
                        WebViewEntityFactory::new);
    }

    public static synchronized MainActions getInstance() {
        if (instance == null) {
            instance = new MainActions();
        }
        return instance;
    }

    public static MainActions getComponent() {
        return getInstance();
    }

    void setPlayerModule(PlayerModule module) {
        // The activity is read from this module at each injection. The component keeps the module,
        // and with it the activity, until the next setPlayerModule.
        Provider<Activity> activityProvider = module::provideActivity;
        // this::provideEngine gives every player a new engine, while the other providers hand out
        // shared objects.
        this.playerInjector =
                AbstractPlayerMembersInjector.create(
                        activityProvider,
                        resourcesProvider,
                        channelRepositoryProvider,
                        this::provideEngine,
                        channelLoaderProvider,
                        SettingsManager::getInstance);
    }

    /**
     * Each player gets its own engine, bound to the player registry.
     */
    private PlaybackEngine provideEngine() {
        PlaybackEngine engine = new PlaybackEngine();
        // For the first injected player this get creates the PlayerManager singleton.
        engine.bindManager(resourcesProvider.get());
        return engine;
    }

    public ChannelRepository getChannelRepository() {
        return playlist;
    }

    public void register(PlayerManager playerManager) {
        // Fills the manager's fields from the providers set up in the constructor.
        playerManagerInjector.injectMembers(playerManager);
    }

    public void inject(AbstractPlayer player) {
        playerInjector.injectMembers(player);
    }
}
