package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless mapper from a ConfigNode to its playback info; one shared instance is reused.
 */
final class PlaybackInfoGetter implements com.b.a.a.c_2 {
    private static final PlaybackInfoGetter INSTANCE = new PlaybackInfoGetter();

    private PlaybackInfoGetter() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ((ConfigNode) obj).getSource();
    }
}
