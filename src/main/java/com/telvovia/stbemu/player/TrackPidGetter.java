/*
 * Stateless function, shared as one instance, that maps a ConfigNode to the result of its
 * getAudioTrack call; other input types fail the cast.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


final class TrackPidGetter implements com.annimon.stream.function.Function {
    private static final TrackPidGetter INSTANCE = new TrackPidGetter();

    private TrackPidGetter() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return ((ConfigNode) obj).getAudioTrack();
    }
}
