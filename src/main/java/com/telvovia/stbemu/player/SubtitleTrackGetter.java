package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless mapper from a ConfigNode to its subtitle track; one shared instance is reused.
 */
final class SubtitleTrackGetter implements com.b.a.a.c_2 {
    private static final SubtitleTrackGetter INSTANCE = new SubtitleTrackGetter();

    private SubtitleTrackGetter() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ((ConfigNode) obj).getTextTrack();
    }
}
