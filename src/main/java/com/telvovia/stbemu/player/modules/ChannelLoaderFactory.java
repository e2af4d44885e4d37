package com.telvovia.stbemu.player.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.telvovia.stbemu.browser.ChannelLoader;

/**
 * Dagger factory for the ChannelLoader binding.
 */
public final class ChannelLoaderFactory implements Factory<ChannelLoader> {

    private final ConfigModule module;

    public ChannelLoaderFactory(ConfigModule module) {
        // Only checked when assertions are enabled; otherwise a null module fails at the first
        // get.
        assert module != null;
        this.module = module;
    }

    /**
     * Returns the WebViewManager singleton; a null result throws NullPointerException.
     */
    @Override
    public ChannelLoader get() {
        // Nothing is cached: every call goes to the module, which returns the same singleton.
        return Preconditions.checkNotNull(
                module.provideChannelLoader(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChannelLoader> create(ConfigModule module) {
        return new ChannelLoaderFactory(module);
    }
}
