package com.telvovia.stbemu.player;

import com.b.a.a.b_2;

/**
 * Seeks the backend to the given Long position, which is truncated to an int when passed on.
 */
final class SeekConsumer implements b_2 {

    private final IjkMediaPlayerBackend owner;

    private SeekConsumer(IjkMediaPlayerBackend owner) {
        this.owner = owner;
    }

    public static b_2 create(IjkMediaPlayerBackend owner) {
        return new SeekConsumer(owner);
    }

    @Override
    public void a(Object o) {
        owner.seekTo(((Long) o).longValue());
    }
}
