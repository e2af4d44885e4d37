package com.telvovia.stbemu.player;

import android.media.MediaPlayer;

/**
 * Stateless singleton filter that passes only a non-null MediaPlayer.
 */
final class HasPlayerPredicate implements com.b.a.a.e_2 {
    private static final HasPlayerPredicate INSTANCE = new HasPlayerPredicate();

    private HasPlayerPredicate() {
    }

    public static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object o) {
        MediaPlayer player = (MediaPlayer) o;
        return player != null;
    }
}
