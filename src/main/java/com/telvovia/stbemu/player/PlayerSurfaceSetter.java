package com.telvovia.stbemu.player;

import android.view.SurfaceHolder;


/**
 * Passes each SurfaceHolder it receives to the player's addSurfaceCallback2.
 */
final class PlayerSurfaceSetter implements com.b.a.a.b_2 {
    private final AutoPlayer player;

    private PlayerSurfaceSetter(AutoPlayer player) {
        this.player = player;
    }

    public static com.b.a.a.b_2 create(AutoPlayer player) {
        return new PlayerSurfaceSetter(player);
    }

    @Override
    public void a(Object obj) {
        player.addSurfaceCallback((SurfaceHolder) obj);
    }
}
