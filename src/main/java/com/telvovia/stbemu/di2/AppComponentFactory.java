/*
 * Exposes the SettingsManager held by an AppModule as a Dagger Factory; get hands back that same
 * instance on every call.
 */
package com.telvovia.stbemu.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.telvovia.stbemu.actions2.SettingsManager;

public final class AppComponentFactory implements Factory<SettingsManager> {

    private final AppModule module;

    public AppComponentFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SettingsManager get() {
        // A null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingsManager> create(AppModule module) {
        return new AppComponentFactory(module);
    }
}
