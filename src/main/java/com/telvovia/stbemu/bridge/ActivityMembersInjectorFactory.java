package com.telvovia.stbemu.bridge;

import android.app.Activity;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.browser.view.ScannerFactory;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.player.api.PlayerConfig;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.fs.MountRegistry;
import com.telvovia.stbemu.webapi.WebApiBaseInjector;
import com.telvovia.stbemu.settings.Bindable;
import com.telvovia.stbemu.webapi.stb.platform.Profile;
import com.telvovia.stbemu.webview.ViewSettings;

import javax.a.a_2;

/**
 * Members injector for ChannelScanService that sets each inherited field from its provider, then
 * sets scanner.
 */
public final class ActivityMembersInjectorFactory implements b.a_2<ChannelScanService> {
    private final a_2<Activity> activity;

    private final a_2<DBProfile> database;

    private final a_2<SettingsManager> preferences;

    private final a_2<ConfigRepository> networkManager;

    private final a_2<DatabaseSession> settingsStore;

    private final a_2<ViewSettings> systemInfo;

    private final a_2<MountRegistry> mediaPlayer;

    private final a_2<Profile> bankRepository;

    private final a_2<Bindable> componentCache;

    private final a_2<PlayerConfig> channelManager;

    private final a_2<ScannerFactory> eventBus;

    /**
     * Field names do not match their types; the type of each provider sets which injector it goes
     * to.
     */
    public ActivityMembersInjectorFactory(a_2<Activity> activity, a_2<DBProfile> database, a_2<SettingsManager> preferences, a_2<ConfigRepository> networkManager, a_2<DatabaseSession> settingsStore, a_2<ViewSettings> systemInfo, a_2<MountRegistry> mediaPlayer, a_2<Profile> bankRepository, a_2<Bindable> componentCache, a_2<PlayerConfig> channelManager, a_2<ScannerFactory> eventBus) {
        // Asserts only run when assertions are enabled, so a null provider otherwise shows up
        // later, at injection time.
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

    public static b.a_2<ChannelScanService> create(a_2<Activity> activity, a_2<DBProfile> database, a_2<SettingsManager> preferences, a_2<ConfigRepository> networkManager, a_2<DatabaseSession> settingsStore, a_2<ViewSettings> systemInfo, a_2<MountRegistry> mediaPlayer, a_2<Profile> bankRepository, a_2<Bindable> componentCache, a_2<PlayerConfig> channelManager, a_2<ScannerFactory> eventBus) {
        return new ActivityMembersInjectorFactory(activity, database, preferences, networkManager, settingsStore, systemInfo, mediaPlayer, bankRepository, componentCache, channelManager, eventBus);
    }

    @Override
    public void a(ChannelScanService instance) {
        // Injecting into null is refused at once, before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are passed, not values, so each injector decides when to fetch.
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
        // scanner is fetched here from the provider on every injection, not cached in the factory.
        instance.scanner = eventBus.b();
    }
}
