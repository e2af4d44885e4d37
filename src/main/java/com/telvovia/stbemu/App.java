package com.telvovia.stbemu;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.di2.AppModule;
import com.telvovia.stbemu.di2.DaggerAppComponent;
import com.telvovia.stbemu.player.modules.ConfigModule;
import com.telvovia.stbemu.player.modules.ResourcesModule;

import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * The application: builds the app component that everything else is injected from, and holds the
 * process-wide values the rest of the code reads statically.
 */
public class App extends Application {

    private static App instance;

    /**
     * Absolute path of the cache folder (external when mounted), set in onCreate.
     */
    public static String cacheDirectory;

    public com.google.android.gms.a.i appTracker;

    public static App getInstance() {
        return instance;
    }

    public static Resources getAppResources() {
        return instance.getResources();
    }

    /**
     * Receives the Play services check; without them messaging and analytics stay off.
     */
    static void handleBooleanResult(Boolean available) {
        h.a.a_2.a("Google Play services available: %s", available);
    }

    /**
     * The component is built as soon as the application has its context, before any component
     * (receivers included) can be created and injected.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        cacheDirectory = (String) com.annimon.stream.Optional.ofNullable(getExternalCacheDir())
                .map(FileAbsolutePathFunction.getInstance())
                .orElse(getCacheDir().getAbsolutePath());
        appTracker = new com.google.android.gms.a.i();

        DatabaseManager database = new DatabaseManager(this);
        SettingsManager settings = new SettingsManager(this, database);
        ComponentHolder.setComponent(DaggerAppComponent.builder()
                .appModule(new AppModule(settings, database))
                .resourcesModule(new ResourcesModule())
                .configModule(new ConfigModule())
                .build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applyLocale();
        com.telvovia.stbemu.messaging.MessageSender.getInstance(this);

        Observable.create(AppCallback.create(this)).subscribe(AppBooleanConsumer.getInstance());
    }

    /**
     * Applies the app language from the settings; "default" keeps the system's.
     */
    public void applyLocale() {
        String language = SettingsManager.getCurrentSettings().getAppLanguage();
        Locale locale = language == null || "default".equals(language)
                ? Resources.getSystem().getConfiguration().locale : new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    void emitPlayServicesStatus(ObservableEmitter<Boolean> emitter) {
        boolean available;
        try {
            getPackageManager().getPackageInfo("com.google.android.gms", 0);
            available = true;
        } catch (PackageManager.NameNotFoundException e) {
            available = false;
        }
        emitter.onNext(available);
        emitter.onComplete();
    }
}
