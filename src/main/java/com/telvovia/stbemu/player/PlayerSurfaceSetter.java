/*
 * Consumer bound to one AutoPlayer at creation; each SurfaceHolder it receives is passed to that
 * player's addSurfaceCallback, and other input types fail the cast.
 */
package com.telvovia.stbemu.player;

import android.view.SurfaceHolder;


final class PlayerSurfaceSetter implements com.annimon.stream.function.Consumer {
    private final AutoPlayer player;

    private PlayerSurfaceSetter(AutoPlayer player) {
        this.player = player;
    }

    public static com.annimon.stream.function.Consumer create(AutoPlayer player) {
        return new PlayerSurfaceSetter(player);
    }

    @Override
    public void accept(Object obj) {
        player.addSurfaceCallback((SurfaceHolder) obj);
    }
}
