/*
 * On each subscription, walks the player's track list through TrackInfoConsumer with a fresh
 * counter starting at 0, so indices restart for every subscriber. Any exception from reading the
 * list, such as getTrackInfo failing in an invalid player state, is caught. Subscribers then see a
 * partial or empty list rather than an error.
 */
package com.telvovia.stbemu.player;

import android.media.MediaPlayer;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import h.a.a_2;

final class TrackSource implements ObservableOnSubscribe {
    private final MediaPlayer player;

    private TrackSource(MediaPlayer player) {
        this.player = player;
    }

    public static ObservableOnSubscribe of(MediaPlayer player) {
        return new TrackSource(player);
    }

    @Override
    public void subscribe(ObservableEmitter subscriber) throws Exception {
        try {
            AtomicInteger count = new AtomicInteger(0);
            Observable
                .fromArray(player.getTrackInfo())
                .subscribe(TrackInfoConsumer.of(subscriber, count));
        } catch (RuntimeException e) {
            a_2.b(e);
        } catch (Exception e) {
            a_2.b(e);
        }

        // Reached after success and after a caught failure alike, so the stream always ends with
        // completion.
        subscriber.onComplete();
    }
}
