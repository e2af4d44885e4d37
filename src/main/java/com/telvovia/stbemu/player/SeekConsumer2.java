/*
 * Consumer that seeks the MediaPlayer it receives to a position fixed when it is created;
 * MediaPlayerBackend.seek applies it only to a non-null player.
 */
package com.telvovia.stbemu.player;

import android.media.MediaPlayer;

final class SeekConsumer2 implements com.annimon.stream.function.Consumer {
    private final long seekPosition;

    private SeekConsumer2(long seekPosition) {
        this.seekPosition = seekPosition;
    }

    public static com.annimon.stream.function.Consumer create(long seekPosition) {
        return new SeekConsumer2(seekPosition);
    }

    @Override
    public void accept(Object o) {
        MediaPlayer player = (MediaPlayer) o;
        // The long is narrowed to int for seekTo, so 2147483648 wraps to -2147483648.
        player.seekTo((int) seekPosition);
    }
}
