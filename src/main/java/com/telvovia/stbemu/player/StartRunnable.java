/*
 * Runnable that calls MediaPlayerBackend.bindSurface; prepare posts it with runOnUiThread so the
 * surface is attached on the UI thread.
 */
package com.telvovia.stbemu.player;

final class StartRunnable implements Runnable {
    private final MediaPlayerBackend player;

    private StartRunnable(MediaPlayerBackend player) {
        this.player = player;
    }

    public static Runnable of(MediaPlayerBackend player) {
        return new StartRunnable(player);
    }

    @Override
    public void run() {
        player.bindSurface();
    }
}
