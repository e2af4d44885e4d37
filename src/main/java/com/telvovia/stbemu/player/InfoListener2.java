/*
 * Forwards MediaPlayer info callbacks, such as buffering start and end, to
 * MediaPlayerBackend.onInfo and returns its result, which is always true.
 */
package com.telvovia.stbemu.player;

import android.media.MediaPlayer;

final class InfoListener2 implements MediaPlayer.OnInfoListener {
    private final MediaPlayerBackend player;

    private InfoListener2(MediaPlayerBackend player) {
        this.player = player;
    }

    public static MediaPlayer.OnInfoListener of(MediaPlayerBackend player) {
        return new InfoListener2(player);
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        return player.onInfo(mediaPlayer, what, extra);
    }
}
