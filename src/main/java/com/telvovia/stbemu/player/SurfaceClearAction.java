/*
 * Stateless singleton used by AutoPlayer.clearSurface through an Optional; without a current
 * player it is never invoked, and any argument that is not a ConfigNode fails the cast.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.player.api.ConfigNode;

/**
 * Detaches the surface from the player.
 */
final class SurfaceClearAction implements Consumer {
    private static final SurfaceClearAction INSTANCE = new SurfaceClearAction();

    private SurfaceClearAction() {
    }

    public static Consumer instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        ((ConfigNode) obj).clearSurface();
    }
}
