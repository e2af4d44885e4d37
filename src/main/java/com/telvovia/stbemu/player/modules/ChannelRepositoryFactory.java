package com.telvovia.stbemu.player.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.telvovia.stbemu.player.api.ChannelRepository;

/**
 * Dagger factory for the ChannelRepository binding.
 */
public final class ChannelRepositoryFactory implements Factory<ChannelRepository> {

    private final ConfigModule module;

    public ChannelRepositoryFactory(ConfigModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Returns the shared playlist; a null result throws NullPointerException.
     */
    @Override
    public ChannelRepository get() {
        // Goes through MainActions.getInstance. It must not run while the MainActions constructor
        // runs, because the instance is still null then and getInstance would start building
        // another component.
        return Preconditions.checkNotNull(
                module.provideChannelRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChannelRepository> create(ConfigModule module) {
        return new ChannelRepositoryFactory(module);
    }
}
