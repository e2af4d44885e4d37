/*
 * Stateless function, shared as one instance, that maps a ConfigNode to the result of its
 * getPlaybackState call; other input types fail the cast.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


final class PlaybackStateGetter implements com.annimon.stream.function.Function {
    private static final PlaybackStateGetter INSTANCE = new PlaybackStateGetter();

    private PlaybackStateGetter() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return ((ConfigNode) obj).getPlaybackState();
    }
}
