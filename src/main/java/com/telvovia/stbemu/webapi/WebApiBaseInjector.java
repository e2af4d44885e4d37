/*
 * Dagger members injector for WebApiBase that keeps one Provider per injectable field;
 * injectMembers asks each provider for a value and writes it into the matching field. The static
 * injectX methods each set a single field from a given provider, for callers that inject fields
 * one at a time. The target fields are protected or package-private, so this class must stay in
 * the webapi package to reach them.
 */
package com.telvovia.stbemu.webapi;

import android.app.Activity;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.fs.MountRegistry;
import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.player.api.PlayerConfig;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.settings.Bindable;
import com.telvovia.stbemu.platform.Profile;
import com.telvovia.stbemu.webview.ViewSettings;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WebApiBaseInjector implements MembersInjector<WebApiBase> {
    /**
     * Each provider fills the WebApiBase field whose name matches its own minus Provider; for
     * example, viewportProvider fills viewport.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<DBProfile> databaseProvider;
    private final Provider<SettingsManager> settingsProvider;
    private final Provider<ConfigRepository> screenConfigProvider;
    private final Provider<DatabaseSession> resourcesProvider;
    private final Provider<ViewSettings> sessionProvider;
    private final Provider<MountRegistry> eventSourceProvider;
    private final Provider<Profile> viewportProvider;
    private final Provider<Bindable> specProvider;
    private final Provider<PlayerConfig> playerProvider;

    /**
     * The asserts check for null providers only when the JVM runs with assertions enabled;
     * otherwise a null provider is stored and fails later with NullPointerException in
     * injectMembers.
     */
    public WebApiBaseInjector(Provider<Activity> provider, Provider<DBProfile> provider2, Provider<SettingsManager> provider3, Provider<ConfigRepository> provider4, Provider<DatabaseSession> provider5, Provider<ViewSettings> provider6, Provider<MountRegistry> provider7, Provider<Profile> provider8, Provider<Bindable> provider9, Provider<PlayerConfig> provider10) {
        assert provider != null;
        this.activityProvider = provider;
        assert provider2 != null;
        this.databaseProvider = provider2;
        assert provider3 != null;
        this.settingsProvider = provider3;
        assert provider4 != null;
        this.screenConfigProvider = provider4;
        assert provider5 != null;
        this.resourcesProvider = provider5;
        assert provider6 != null;
        this.sessionProvider = provider6;
        assert provider7 != null;
        this.eventSourceProvider = provider7;
        assert provider8 != null;
        this.viewportProvider = provider8;
        assert provider9 != null;
        this.specProvider = provider9;
        assert provider10 != null;
        this.playerProvider = provider10;
    }

    /**
     * Takes the same parameter order as the constructor, where positions 1 to 10 map to activity,
     * database, settings, screenConfig, resources, session, eventSource, viewport, spec and
     * player; swapping two providers of the same type would not be caught by the compiler.
     */
    public static MembersInjector<WebApiBase> create(Provider<Activity> provider, Provider<DBProfile> provider2, Provider<SettingsManager> provider3, Provider<ConfigRepository> provider4, Provider<DatabaseSession> provider5, Provider<ViewSettings> provider6, Provider<MountRegistry> provider7, Provider<Profile> provider8, Provider<Bindable> provider9, Provider<PlayerConfig> provider10) {
        return new WebApiBaseInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    @Override
    public void injectMembers(WebApiBase webApiBase) {
        // A null target is rejected before any provider is asked for a value, so no get() call is
        // made in that case.
        if (webApiBase == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection, so whether instances are shared depends on each
        // provider's scoping; fields are set in this order, and an exception from one provider
        // leaves all later fields unset.
        webApiBase.activity = this.activityProvider.get();
        webApiBase.database = this.databaseProvider.get();
        webApiBase.settings = this.settingsProvider.get();
        webApiBase.screenConfig = this.screenConfigProvider.get();
        webApiBase.resources = this.resourcesProvider.get();
        webApiBase.session = this.sessionProvider.get();
        webApiBase.eventSource = this.eventSourceProvider.get();
        webApiBase.viewport = this.viewportProvider.get();
        webApiBase.spec = this.specProvider.get();
        webApiBase.player = this.playerProvider.get();
    }

    /**
     * Each single-field injector calls get() once and overwrites the field, even if injectMembers
     * has already set it.
     */
    public static void injectActivity(WebApiBase webApiBase, Provider<Activity> provider) {
        webApiBase.activity = provider.get();
    }

    public static void injectDatabase(WebApiBase webApiBase, Provider<DBProfile> provider) {
        webApiBase.database = provider.get();
    }

    public static void injectSettings(WebApiBase webApiBase, Provider<SettingsManager> provider) {
        webApiBase.settings = provider.get();
    }

    public static void injectScreenConfig(WebApiBase webApiBase, Provider<ConfigRepository> provider) {
        webApiBase.screenConfig = provider.get();
    }

    public static void injectResources(WebApiBase webApiBase, Provider<DatabaseSession> provider) {
        webApiBase.resources = provider.get();
    }

    public static void injectSession(WebApiBase webApiBase, Provider<ViewSettings> provider) {
        webApiBase.session = provider.get();
    }

    public static void injectEventSource(WebApiBase webApiBase, Provider<MountRegistry> provider) {
        webApiBase.eventSource = provider.get();
    }

    public static void injectViewport(WebApiBase webApiBase, Provider<Profile> provider) {
        webApiBase.viewport = provider.get();
    }

    public static void injectSpec(WebApiBase webApiBase, Provider<Bindable> provider) {
        webApiBase.spec = provider.get();
    }

    public static void injectPlayer(WebApiBase webApiBase, Provider<PlayerConfig> provider) {
        webApiBase.player = provider.get();
    }
}
