/*
 * Singleton function that maps a MediaPlayer to an Observable built on TrackSource. The track list
 * is read only when that Observable is subscribed, not when it is mapped.
 */
package com.telvovia.stbemu.player;

import android.media.MediaPlayer;

import io.reactivex.Observable;

final class TrackInfoMapper implements com.annimon.stream.function.Function {
    private static final TrackInfoMapper INSTANCE = new TrackInfoMapper();

    private TrackInfoMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return Observable.create(TrackSource.of((MediaPlayer) o));
    }
}
