/*
 * Hands out the Settings2 that AppModule reads from the SettingsManager singleton. The lookup is
 * repeated on every get, so nothing is cached here.
 */
package com.telvovia.stbemu.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.telvovia.stbemu.database.Settings2;

public final class DatabaseFactory implements Factory<Settings2> {

    private final AppModule module;

    public DatabaseFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Settings2 get() {
        // Fails with NullPointerException if that singleton yields no Settings2.
        return Preconditions.checkNotNull(
                module.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Settings2> create(AppModule module) {
        return new DatabaseFactory(module);
    }
}
