/*
 * Adapter that resetPlayer registers on each new player; every error code and extra value goes to
 * the backend's handleMediaError. Its result, which is always true there, is returned to the
 * player.
 */
package com.telvovia.stbemu.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class ErrorListener implements IMediaPlayer.OnErrorListener {

    private final IjkMediaPlayerBackend owner;

    private ErrorListener(IjkMediaPlayerBackend owner) {
        this.owner = owner;
    }

    public static IMediaPlayer.OnErrorListener create(IjkMediaPlayerBackend owner) {
        return new ErrorListener(owner);
    }

    @Override
    public boolean onError(final IMediaPlayer mp, final int what, final int extra) {
        return owner.handleMediaError(mp, what, extra);
    }
}
