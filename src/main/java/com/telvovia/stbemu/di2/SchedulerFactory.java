/*
 * Hands out the ViewSettings singleton from WebViewManager.getInstance via AppModule. The lookup
 * runs on every get, so the result follows whatever that method returns at the time.
 */
package com.telvovia.stbemu.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.telvovia.stbemu.webview.ViewSettings;

public final class SchedulerFactory implements Factory<ViewSettings> {

    private final AppModule module;

    public SchedulerFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ViewSettings get() {
        // A null singleton raises NullPointerException here.
        return Preconditions.checkNotNull(
                module.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ViewSettings> create(AppModule module) {
        return new SchedulerFactory(module);
    }
}
