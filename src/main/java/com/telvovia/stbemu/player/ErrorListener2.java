/*
 * Forwards MediaPlayer error callbacks to MediaPlayerBackend.onError and passes its boolean back.
 * MediaPlayer treats true as handled, so it does not also fire the completion callback.
 */
package com.telvovia.stbemu.player;

import android.media.MediaPlayer;

final class ErrorListener2 implements MediaPlayer.OnErrorListener {
    private final MediaPlayerBackend target;

    private ErrorListener2(MediaPlayerBackend target) {
        this.target = target;
    }

    public static MediaPlayer.OnErrorListener of(MediaPlayerBackend target) {
        return new ErrorListener2(target);
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return target.onError(mediaPlayer, what, extra);
    }
}
