/*
 * Singleton function that reads isPlaying from a ConfigNode and boxes it, letting
 * AutoPlayer.isPlaying map an Optional and default to false.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.player.api.ConfigNode;

final class PlayingGetter implements Function {
    private static final PlayingGetter INSTANCE = new PlayingGetter();

    private PlayingGetter() {
    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return Boolean.valueOf(((ConfigNode) obj).isPlaying());
    }
}
