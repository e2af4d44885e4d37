/*
 * Dagger members injector for ChannelScanService. The constructor stores eleven Providers without
 * resolving them. injectMembers then passes ten of them, still as Providers, to the matching
 * static methods of WebApiBaseInjector. It resolves only the last one itself, assigning
 * eventBus.get() to the instance's scanner field. Trace the wiring by the declared types:
 * networkManager, for instance, holds a ConfigRepository provider, and mediaPlayer holds a
 * MountRegistry one.
 */
package com.telvovia.stbemu.bridge;

import android.app.Activity;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.browser.ChannelSource;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.player.api.PlayerConfig;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.fs.MountRegistry;
import com.telvovia.stbemu.webapi.WebApiBaseInjector;
import com.telvovia.stbemu.settings.Bindable;
import com.telvovia.stbemu.platform.Profile;
import com.telvovia.stbemu.webview.ViewSettings;

import javax.inject.Provider;

public final class ActivityMembersInjectorFactory implements dagger.MembersInjector<ChannelScanService> {
    private final Provider<Activity> activity;

    private final Provider<DBProfile> database;

    private final Provider<SettingsManager> preferences;

    private final Provider<ConfigRepository> networkManager;

    private final Provider<DatabaseSession> settingsStore;

    private final Provider<ViewSettings> systemInfo;

    private final Provider<MountRegistry> mediaPlayer;

    private final Provider<Profile> bankRepository;

    private final Provider<Bindable> componentCache;

    private final Provider<PlayerConfig> channelManager;

    private final Provider<ChannelSource> eventBus;

    public ActivityMembersInjectorFactory(Provider<Activity> activity, Provider<DBProfile> database, Provider<SettingsManager> preferences, Provider<ConfigRepository> networkManager, Provider<DatabaseSession> settingsStore, Provider<ViewSettings> systemInfo, Provider<MountRegistry> mediaPlayer, Provider<Profile> bankRepository, Provider<Bindable> componentCache, Provider<PlayerConfig> channelManager, Provider<ChannelSource> eventBus) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null Provider is
        // stored as is, and for eventBus it surfaces as a NullPointerException inside
        // injectMembers when get() is called.
        assert activity != null;
        this.activity = activity;
        assert database != null;
        this.database = database;
        assert preferences != null;
        this.preferences = preferences;
        assert networkManager != null;
        this.networkManager = networkManager;
        assert settingsStore != null;
        this.settingsStore = settingsStore;
        assert systemInfo != null;
        this.systemInfo = systemInfo;
        assert mediaPlayer != null;
        this.mediaPlayer = mediaPlayer;
        assert bankRepository != null;
        this.bankRepository = bankRepository;
        assert componentCache != null;
        this.componentCache = componentCache;
        assert channelManager != null;
        this.channelManager = channelManager;
        assert eventBus != null;
        this.eventBus = eventBus;
    }

    /**
     * Static factory with the same parameter order as the constructor; callers receive the
     * MembersInjector interface rather than the concrete type.
     */
    public static dagger.MembersInjector<ChannelScanService> create(Provider<Activity> activity, Provider<DBProfile> database, Provider<SettingsManager> preferences, Provider<ConfigRepository> networkManager, Provider<DatabaseSession> settingsStore, Provider<ViewSettings> systemInfo, Provider<MountRegistry> mediaPlayer, Provider<Profile> bankRepository, Provider<Bindable> componentCache, Provider<PlayerConfig> channelManager, Provider<ChannelSource> eventBus) {
        return new ActivityMembersInjectorFactory(activity, database, preferences, networkManager, settingsStore, systemInfo, mediaPlayer, bankRepository, componentCache, channelManager, eventBus);
    }

    @Override
    public void injectMembers(ChannelScanService instance) {
        // Rejects a null target before any provider is touched, so no partial injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The calls follow the fields' declaration order. Each call receives the Provider object
        // itself, so whether and when a value is resolved is up to WebApiBaseInjector.
        WebApiBaseInjector.injectActivity(instance, activity);
        WebApiBaseInjector.injectDatabase(instance, database);
        WebApiBaseInjector.injectSettings(instance, preferences);
        WebApiBaseInjector.injectScreenConfig(instance, networkManager);
        WebApiBaseInjector.injectResources(instance, settingsStore);
        WebApiBaseInjector.injectSession(instance, systemInfo);
        WebApiBaseInjector.injectEventSource(instance, mediaPlayer);
        WebApiBaseInjector.injectViewport(instance, bankRepository);
        WebApiBaseInjector.injectSpec(instance, componentCache);
        WebApiBaseInjector.injectPlayer(instance, channelManager);
        // Resolved on every injectMembers call, so each injected instance gets whatever eventBus
        // supplies at that moment.
        instance.scanner = eventBus.get();
    }
}
