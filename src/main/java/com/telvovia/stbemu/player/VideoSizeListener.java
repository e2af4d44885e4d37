/*
 * Adapter that resetPlayer registers on each new player; every size report, with width, height and
 * sample aspect ratio, goes to the backend's updateVideoSize, which stores the size and rescales
 * only when the width or height changes.
 */
package com.telvovia.stbemu.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class VideoSizeListener
        implements IMediaPlayer.OnVideoSizeChangedListener {

    private final IjkMediaPlayerBackend owner;

    private VideoSizeListener(IjkMediaPlayerBackend owner) {
        this.owner = owner;
    }

    public static IMediaPlayer.OnVideoSizeChangedListener create
            (IjkMediaPlayerBackend owner) {
        return new VideoSizeListener(owner);
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height,
                                   int sar_num, int sar_den) {

        owner.updateVideoSize(mp, width, height, sar_num, sar_den);
    }
}
