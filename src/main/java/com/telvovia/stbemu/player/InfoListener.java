/*
 * Adapter that resetPlayer registers on each new player; every info code and extra value goes to
 * the backend's handleMediaInfo, whose result, always true, is returned to the player.
 */
package com.telvovia.stbemu.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class InfoListener implements IMediaPlayer.OnInfoListener {

    private final IjkMediaPlayerBackend owner;

    private InfoListener(IjkMediaPlayerBackend owner) {
        this.owner = owner;
    }

    public static IMediaPlayer.OnInfoListener create(IjkMediaPlayerBackend owner) {
        return new InfoListener(owner);
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        return owner.handleMediaInfo(mp, what, extra);
    }
}
