/*
 * Stateless function, shared as one instance, that maps a ConfigNode to the result of its
 * getPlaybackState call, the same call PlaybackStateGetter makes.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


final class StatusGetter implements com.annimon.stream.function.Function {
    private static final StatusGetter INSTANCE = new StatusGetter();

    private StatusGetter() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return ((ConfigNode) obj).getPlaybackState();
    }
}
