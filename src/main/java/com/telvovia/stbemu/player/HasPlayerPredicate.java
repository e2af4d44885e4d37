/*
 * Stateless singleton predicate that accepts an object only if, cast to MediaPlayer, it is
 * non-null. It filters the player Optional before audio tracks are listed.
 */
package com.telvovia.stbemu.player;

import android.media.MediaPlayer;

final class HasPlayerPredicate implements com.annimon.stream.function.Predicate {
    private static final HasPlayerPredicate INSTANCE = new HasPlayerPredicate();

    private HasPlayerPredicate() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        MediaPlayer player = (MediaPlayer) o;
        return player != null;
    }
}
