package com.telvovia.stbemu.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Forwards preparation to the backend, which starts playback and applies the stored start
 * position.
 */
final class PreparedListener implements IMediaPlayer.OnPreparedListener {

    private final IjkMediaPlayerBackend owner;

    private PreparedListener(IjkMediaPlayerBackend owner) {
        this.owner = owner;
    }

    public static IMediaPlayer.OnPreparedListener create(IjkMediaPlayerBackend owner) {
        return new PreparedListener(owner);
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        owner.handlePrepared(mp);
    }
}
