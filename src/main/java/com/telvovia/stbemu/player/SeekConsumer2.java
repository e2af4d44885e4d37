package com.telvovia.stbemu.player;

import android.media.MediaPlayer;

/**
 * Seeks the MediaPlayer it is given to a fixed position. The long is truncated to int
 * milliseconds.
 */
final class SeekConsumer2 implements com.b.a.a.b_2 {
    private final long seekPosition;

    private SeekConsumer2(long seekPosition) {
        this.seekPosition = seekPosition;
    }

    public static com.b.a.a.b_2 create(long seekPosition) {
        return new SeekConsumer2(seekPosition);
    }

    @Override
    public void a(Object o) {
        MediaPlayer player = (MediaPlayer) o;
        player.seekTo((int) seekPosition);
    }
}
