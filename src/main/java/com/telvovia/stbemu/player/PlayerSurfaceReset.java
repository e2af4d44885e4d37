package com.telvovia.stbemu.player;

import android.view.SurfaceHolder;


/**
 * Passes each SurfaceHolder it receives to the player's removeSurfaceCallback.
 */
final class PlayerSurfaceReset implements com.b.a.a.b_2 {
    private final AutoPlayer player;

    private PlayerSurfaceReset(AutoPlayer player) {
        this.player = player;
    }

    public static com.b.a.a.b_2 create(AutoPlayer player) {
        return new PlayerSurfaceReset(player);
    }

    @Override
    public void a(Object obj) {
        player.removeSurfaceCallback((SurfaceHolder) obj);
    }
}
