/*
 * Stateless singleton buffering listener. One shared instance is attached to every MediaPlayer
 * that MediaPlayerBackend.resetPlayer creates, which works because it keeps no state.
 */
package com.telvovia.stbemu.player;

import android.media.MediaPlayer;

final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    private static final BufferingListener INSTANCE = new BufferingListener();

    private BufferingListener() {
    }

    public static MediaPlayer.OnBufferingUpdateListener getInstance() {
        return INSTANCE;
    }

    // Buffering progress is ignored
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }
}
