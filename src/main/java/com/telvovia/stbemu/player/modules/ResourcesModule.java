package com.telvovia.stbemu.player.modules;

import com.telvovia.stbemu.player.PlayerManager;
import com.telvovia.stbemu.player.api.ConfigRepository;

/**
 * Dagger module for the player registry.
 */
public final class ResourcesModule {

    /**
     * Returns the PlayerManager singleton, creating it on first use.
     */
    ConfigRepository provideResources() {
        // The first call runs the PlayerManager constructor, which may build the player component
        // itself.
        return PlayerManager.getInstance();
    }
}
