/*
 * Consumer that unboxes the Long it receives and passes it to MediaPlayerBackend.seekTo.
 * onPrepared uses it to seek to a positive start position.
 */
package com.telvovia.stbemu.player;

final class SeekLongConsumer implements com.annimon.stream.function.Consumer {
    private final MediaPlayerBackend player;

    private SeekLongConsumer(MediaPlayerBackend player) {
        this.player = player;
    }

    public static com.annimon.stream.function.Consumer of(MediaPlayerBackend player) {
        return new SeekLongConsumer(player);
    }

    @Override
    public void accept(Object o) {
        player.seekTo(((Long) o).longValue());
    }
}
