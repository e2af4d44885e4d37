/*
 * Runnable that resetPlayer hands to runOnUiThread after releasing the old player, so the backend
 * hides and reshows its surface view on the UI thread.
 */
package com.telvovia.stbemu.player;

final class VisibilityRefresher implements Runnable {

    private final IjkMediaPlayerBackend owner;

    private VisibilityRefresher(IjkMediaPlayerBackend owner) {
        this.owner = owner;
    }

    public static Runnable create(IjkMediaPlayerBackend owner) {
        return new VisibilityRefresher(owner);
    }

    @Override
    public void run() {
        owner.refreshView();
    }
}
