/*
 * Stateless function, shared as one instance, that maps a ConfigNode to the result of its
 * getAudioTracks call; any other input type fails the cast.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


final class AudioTracksGetter implements com.annimon.stream.function.Function {
    private static final AudioTracksGetter INSTANCE = new AudioTracksGetter();

    private AudioTracksGetter() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return ((ConfigNode) obj).getAudioTracks();
    }
}
