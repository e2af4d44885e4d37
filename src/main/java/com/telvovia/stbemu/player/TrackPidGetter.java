package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless mapper from a ConfigNode to its track pid; one shared instance is reused.
 */
final class TrackPidGetter implements com.b.a.a.c_2 {
    private static final TrackPidGetter INSTANCE = new TrackPidGetter();

    private TrackPidGetter() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ((ConfigNode) obj).getAudioTrack();
    }
}
