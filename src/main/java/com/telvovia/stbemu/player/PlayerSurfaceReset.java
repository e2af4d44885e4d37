/*
 * Consumer bound to one AutoPlayer at creation; each SurfaceHolder it receives is passed to that
 * player's removeSurfaceCallback, and other input types fail the cast.
 */
package com.telvovia.stbemu.player;

import android.view.SurfaceHolder;


final class PlayerSurfaceReset implements com.annimon.stream.function.Consumer {
    private final AutoPlayer player;

    private PlayerSurfaceReset(AutoPlayer player) {
        this.player = player;
    }

    public static com.annimon.stream.function.Consumer create(AutoPlayer player) {
        return new PlayerSurfaceReset(player);
    }

    @Override
    public void accept(Object obj) {
        player.removeSurfaceCallback((SurfaceHolder) obj);
    }
}
