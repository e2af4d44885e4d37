/*
 * Runnable that prepare() hands to runOnUiThread, so the backend attaches its surface holder's
 * surface to the player on the UI thread.
 */
package com.telvovia.stbemu.player;

final class SurfaceAttacher implements Runnable {

    private final IjkMediaPlayerBackend owner;

    private SurfaceAttacher(IjkMediaPlayerBackend owner) {
        this.owner = owner;
    }

    public static Runnable create(IjkMediaPlayerBackend owner) {
        return new SurfaceAttacher(owner);
    }

    @Override
    public void run() {
        owner.attachSurface();
    }
}
