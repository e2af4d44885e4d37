/*
 * Builds the objects the dependency graph hands out. It returns the SettingsManager and
 * DatabaseManager passed to its constructor and fetches singletons through static getInstance
 * calls. It creates a new object on each call for Firebase, the update checker, the EpgRepository
 * and the ProfileSwitcher. The Factory classes in this package wrap its methods and reject null
 * results.
 */
package com.telvovia.stbemu.di2;

import android.app.Application;
import android.content.Context;

import com.firebase.client.Firebase;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.DatabaseManager;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.functions.UpdateManager;
import com.telvovia.stbemu.services.AppUpdateService;
import com.telvovia.stbemu.services.RemoteControlService;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.browser.EpgRepository;
import com.telvovia.stbemu.browser.ProfileSwitcher;
import com.telvovia.stbemu.browser.UpdateChecker;
import com.telvovia.stbemu.webview.MainActivityHolder;
import com.telvovia.stbemu.webview.ViewSettings;
import com.telvovia.stbemu.webview.WebViewManager;

public final class AppModule {

    private final SettingsManager component;

    private final DatabaseManager settings;

    public AppModule(SettingsManager component, DatabaseManager settings) {
        this.component = component;
        this.settings = settings;
    }

    Context provideContext() {
        return provideApplication();
    }

    Application provideApplication() {
        return App.getInstance();
    }

    DatabaseSession getSettings() {
        return settings;
    }

    Firebase provideFirebase(Context context) {
        // The Firebase client needs an Android context set before a reference is built, so this
        // call must precede the constructor.
        Firebase.setAndroidContext(context);
        return new Firebase("https://realtime-db.example/");
    }

    EpgRepository provideUpdateApi() {
        return new RemoteControlService();
    }

    UpdateChecker provideUpdateRepository(AppUpdateService updateService, DatabaseSession settings, Settings2 database) {
        return new UpdateManager(updateService, settings, database);
    }

    SettingsManager getComponent() {
        return component;
    }

    /**
     * Reads from the SettingsManager singleton, not from the constructor's component field, so the
     * two may be different instances.
     */
    Settings2 provideDatabase() {
        return SettingsManager.getInstance().getSettings();
    }

    ViewSettings provideScheduler() {
        return WebViewManager.getInstance();
    }

    ProfileSwitcher provideUpdateStorage() {
        return new MainActivityHolder();
    }
}
