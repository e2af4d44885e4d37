/*
 * Forwards the prepared callback, fired after prepareAsync finishes, to
 * MediaPlayerBackend.onPrepared, which starts playback and applies a positive stored start
 * position.
 */
package com.telvovia.stbemu.player;

import android.media.MediaPlayer;

final class PreparedListener2 implements MediaPlayer.OnPreparedListener {
    private final MediaPlayerBackend player;

    private PreparedListener2(MediaPlayerBackend player) {
        this.player = player;
    }

    public static MediaPlayer.OnPreparedListener of(MediaPlayerBackend player) {
        return new PreparedListener2(player);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        player.onPrepared(mediaPlayer);
    }
}
