package com.telvovia.stbemu.player;

/**
 * Seeks the backend to the Long it receives. This is used to restore the start position after
 * prepare.
 */
final class SeekLongConsumer implements com.b.a.a.b_2 {
    private final MediaPlayerBackend player;

    private SeekLongConsumer(MediaPlayerBackend player) {
        this.player = player;
    }

    public static com.b.a.a.b_2 of(MediaPlayerBackend player) {
        return new SeekLongConsumer(player);
    }

    @Override
    public void a(Object o) {
        player.seekTo(((Long) o).longValue());
    }
}
