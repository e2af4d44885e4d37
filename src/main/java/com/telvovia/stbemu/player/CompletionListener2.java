/*
 * Forwards MediaPlayer completion callbacks to MediaPlayerBackend.onCompletion. The backend
 * creates one instance when it is built and attaches it to each MediaPlayer it creates.
 */
package com.telvovia.stbemu.player;

import android.media.MediaPlayer;

final class CompletionListener2 implements MediaPlayer.OnCompletionListener {
    private final MediaPlayerBackend player;

    private CompletionListener2(MediaPlayerBackend player) {
        this.player = player;
    }

    public static MediaPlayer.OnCompletionListener of(MediaPlayerBackend player) {
        return new CompletionListener2(player);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        player.onCompletion(mediaPlayer);
    }
}
