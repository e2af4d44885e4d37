/*
 * Hands out the DatabaseManager given to AppModule's constructor, typed as DatabaseSession; every
 * get returns that one instance.
 */
package com.telvovia.stbemu.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.telvovia.stbemu.storage.DatabaseSession;

public final class SettingsFactory implements Factory<DatabaseSession> {

    private final AppModule module;

    public SettingsFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DatabaseSession get() {
        // If the module was built with a null DatabaseManager, each get throws
        // NullPointerException rather than returning null.
        return Preconditions.checkNotNull(
                module.getSettings(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DatabaseSession> create(AppModule module) {
        return new SettingsFactory(module);
    }
}
