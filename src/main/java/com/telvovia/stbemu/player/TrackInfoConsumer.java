/*
 * Called for each MediaPlayer.TrackInfo as TrackSource walks a player's track list. It emits a
 * DefaultTrackPid with text and language for every audio track, but only while the subscriber is
 * not disposed. The counter is created at 0 by TrackSource and shared across all calls of one
 * walk.
 */
package com.telvovia.stbemu.player;

import android.media.MediaPlayer;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.ObservableEmitter;

final class TrackInfoConsumer implements c.b.d.d_2 {

    private final ObservableEmitter subscriber;
    private final AtomicInteger counter;

    private TrackInfoConsumer(ObservableEmitter subscriber, AtomicInteger counter) {
        this.subscriber = subscriber;
        this.counter = counter;
    }

    public static c.b.d.d_2 of(ObservableEmitter subscriber, AtomicInteger counter) {
        return new TrackInfoConsumer(subscriber, counter);
    }

    // Emits audio tracks together with their index in the player's track list
    @Override
    public void a(Object o) throws Exception {
        MediaPlayer.TrackInfo track = (MediaPlayer.TrackInfo) o;
        if (track.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
            if (!subscriber.isDisposed()) {
                subscriber.onNext(new DefaultTrackPid(counter.get(), track.toString(), new String[]{track.getLanguage()}));
            }
        }
        // Advanced for non-audio tracks and for disposed subscribers too, so for [video, audio,
        // audio] the emitted indices are 1 and 2.
        counter.incrementAndGet();
    }
}
