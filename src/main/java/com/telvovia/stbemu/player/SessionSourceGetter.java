package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless mapper that reads the audio tracks of a ConfigNode.
 */
final class SessionSourceGetter implements com.b.a.a.c_2 {
    private static final SessionSourceGetter INSTANCE = new SessionSourceGetter();

    private SessionSourceGetter() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ((ConfigNode) obj).getAudioTracks();
    }
}
