/*
 * Forwards video-size changes to MediaPlayerBackend.onVideoSizeChanged, which records the reported
 * width and height in the shared VideoSize state and reapplies it. One instance per backend serves
 * every MediaPlayer that backend creates.
 */
package com.telvovia.stbemu.player;

import android.media.MediaPlayer;

final class VideoSizeListener2 implements MediaPlayer.OnVideoSizeChangedListener {
    private final MediaPlayerBackend player;

    private VideoSizeListener2(MediaPlayerBackend player) {
        this.player = player;
    }

    public static MediaPlayer.OnVideoSizeChangedListener of(MediaPlayerBackend player) {
        return new VideoSizeListener2(player);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        player.onVideoSizeChanged(mediaPlayer, width, height);
    }
}
