package com.telvovia.stbemu.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Forwards seek completion to the backend, which then moves the player to state 9.
 */
final class SeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {

    private final IjkMediaPlayerBackend owner;

    private SeekCompleteListener(IjkMediaPlayerBackend owner) {
        this.owner = owner;
    }

    public static IMediaPlayer.OnSeekCompleteListener create(IjkMediaPlayerBackend owner) {
        return new SeekCompleteListener(owner);
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        owner.handleSeekComplete(mp);
    }
}
