/*
 * Shared stateless buffering listener that resetPlayer registers on each new player; its callback
 * ignores every progress percentage, so buffering progress never reaches the backend.
 */
package com.telvovia.stbemu.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class NoOpBufferingListener
        implements IMediaPlayer.OnBufferingUpdateListener {

    private static final NoOpBufferingListener INSTANCE
            = new NoOpBufferingListener();

    private NoOpBufferingListener() { }

    public static IMediaPlayer.OnBufferingUpdateListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        // do nothing
    }
}
