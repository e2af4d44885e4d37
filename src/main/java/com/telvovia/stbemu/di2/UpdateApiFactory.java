/*
 * Supplies an EpgRepository by asking AppModule, which constructs a fresh RemoteControlService
 * each time, so callers of get never share an instance through this factory.
 */
package com.telvovia.stbemu.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.telvovia.stbemu.browser.EpgRepository;

public final class UpdateApiFactory implements Factory<EpgRepository> {

    private final AppModule module;

    public UpdateApiFactory(AppModule module) {
        // Assert-only check, skipped unless assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public EpgRepository get() {
        return Preconditions.checkNotNull(
                module.provideUpdateApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EpgRepository> create(AppModule module) {
        return new UpdateApiFactory(module);
    }
}
