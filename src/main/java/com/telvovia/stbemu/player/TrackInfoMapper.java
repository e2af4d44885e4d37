package com.telvovia.stbemu.player;

import android.media.MediaPlayer;

import io.reactivex.Observable;

/**
 * Maps a MediaPlayer to a j stream of its audio tracks, built by TrackSource.
 */
final class TrackInfoMapper implements com.b.a.a.c_2 {
    private static final TrackInfoMapper INSTANCE = new TrackInfoMapper();

    private TrackInfoMapper() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) {
        return Observable.create(TrackSource.of((MediaPlayer) o));
    }
}
