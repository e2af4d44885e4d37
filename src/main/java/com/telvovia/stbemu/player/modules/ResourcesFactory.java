package com.telvovia.stbemu.player.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.telvovia.stbemu.player.api.ConfigRepository;

/**
 * Dagger factory for the ConfigRepository binding.
 */
public final class ResourcesFactory implements Factory<ConfigRepository> {

    private final ResourcesModule module;

    public ResourcesFactory(ResourcesModule module) {
        // Only checked when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    /**
     * Returns the PlayerManager singleton; a null result throws NullPointerException.
     */
    @Override
    public ConfigRepository get() {
        // Nothing is cached: every get asks the module again, including the get made for each
        // player's engine.
        return Preconditions.checkNotNull(
                module.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConfigRepository> create(ResourcesModule module) {
        return new ResourcesFactory(module);
    }
}
