/*
 * Consumer that unboxes a Long start position and passes it to the backend's seekTo;
 * handlePrepared hands it to ifPresent after PositiveLongPredicate filtering.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Consumer;

final class SeekConsumer implements Consumer {

    private final IjkMediaPlayerBackend owner;

    private SeekConsumer(IjkMediaPlayerBackend owner) {
        this.owner = owner;
    }

    public static Consumer create(IjkMediaPlayerBackend owner) {
        return new SeekConsumer(owner);
    }

    @Override
    public void accept(Object o) {
        owner.seekTo(((Long) o).longValue());
    }
}
