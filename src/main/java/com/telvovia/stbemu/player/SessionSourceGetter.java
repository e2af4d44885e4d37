/*
 * Exposes one shared instance that maps a ConfigNode to the result of getAudioTracks, the same
 * call AudioTracksGetter makes; other input types fail the cast.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless mapper that reads the audio tracks of a ConfigNode.
 */
final class SessionSourceGetter implements com.annimon.stream.function.Function {
    private static final SessionSourceGetter INSTANCE = new SessionSourceGetter();

    private SessionSourceGetter() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return ((ConfigNode) obj).getAudioTracks();
    }
}
