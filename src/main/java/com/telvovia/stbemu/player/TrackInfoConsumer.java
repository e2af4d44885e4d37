package com.telvovia.stbemu.player;

import android.media.MediaPlayer;

import java.util.concurrent.atomic.AtomicInteger;

import c.b.k;

/**
 * The counter goes up for every track, not only audio ones, so each emitted index matches the
 * position in getTrackInfo().
 */
final class TrackInfoConsumer implements c.b.d.d_2 {

    private final k subscriber;
    private final AtomicInteger counter;

    private TrackInfoConsumer(k subscriber, AtomicInteger counter) {
        this.subscriber = subscriber;
        this.counter = counter;
    }

    public static c.b.d.d_2 of(k subscriber, AtomicInteger counter) {
        return new TrackInfoConsumer(subscriber, counter);
    }

    // Emits audio tracks together with their index in the player's track list
    @Override
    public void a(Object o) throws Exception {
        MediaPlayer.TrackInfo track = (MediaPlayer.TrackInfo) o;
        if (track.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
            // Nothing is emitted after the subscriber is disposed, but the counter still advances.
            if (!subscriber.p_()) {
                subscriber.a(new DefaultTrackPid(counter.get(), track.toString(), new String[]{track.getLanguage()}));
            }
        }
        counter.incrementAndGet();
    }
}
