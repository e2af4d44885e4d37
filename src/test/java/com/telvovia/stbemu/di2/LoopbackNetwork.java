package com.telvovia.stbemu.di2;

import com.telvovia.stbemu.DatabaseManager;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.player.modules.ConfigModule;
import com.telvovia.stbemu.player.modules.ResourcesModule;
import com.telvovia.stbemu.services.AppPortalsService;
import com.telvovia.stbemu.services.AppUpdateService;

import java.lang.reflect.Method;

import retrofit2.Retrofit;

/**
 * The update and provider server's address is fixed in NetworkModule; the app's graph takes its
 * NetworkModule through DaggerAppComponent.Builder.networkModule. This one keeps the app's Retrofit
 * (client and JSON converter) and only gives it a base URL on this machine. Call use() before the
 * screen under test starts.
 */
public final class LoopbackNetwork extends NetworkModule {

    private final String baseUrl;

    private LoopbackNetwork(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static void use(String baseUrl) {
        AppComponent app = ComponentHolder.getComponent();
        ComponentHolder.setComponent(DaggerAppComponent.builder()
                .appModule(new AppModule(app.provideSettings(), (DatabaseManager) app.provideDatabaseComponent()))
                .resourcesModule(new ResourcesModule())
                .configModule(new ConfigModule())
                .networkModule(new LoopbackNetwork(baseUrl))
                .build());
    }

    @Override
    AppUpdateService appUpdateService() {
        return retrofit().create(AppUpdateService.class);
    }

    @Override
    AppPortalsService appPortalsService() {
        return retrofit().create(AppPortalsService.class);
    }

    private Retrofit retrofit() {
        try {
            Method build = NetworkModule.class.getDeclaredMethod("buildRetrofit");
            build.setAccessible(true);
            return ((Retrofit) build.invoke(null)).newBuilder().baseUrl(baseUrl).build();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
