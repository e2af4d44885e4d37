/*
 * Forwards seek-complete callbacks to MediaPlayerBackend.onSeekComplete, which sets state 9 after
 * seeks from seek, seekTo or the start-position seek in onPrepared.
 */
package com.telvovia.stbemu.player;

import android.media.MediaPlayer;

final class SeekCompleteListener2 implements MediaPlayer.OnSeekCompleteListener {
    private final MediaPlayerBackend player;

    private SeekCompleteListener2(MediaPlayerBackend player) {
        this.player = player;
    }

    public static MediaPlayer.OnSeekCompleteListener of(MediaPlayerBackend player) {
        return new SeekCompleteListener2(player);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        player.onSeekComplete(mp);
    }
}
