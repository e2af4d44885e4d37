package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless mapper from a ConfigNode to its audio tracks; one shared instance is reused.
 */
final class AudioTracksGetter implements com.b.a.a.c_2 {
    private static final AudioTracksGetter INSTANCE = new AudioTracksGetter();

    private AudioTracksGetter() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ((ConfigNode) obj).getAudioTracks();
    }
}
