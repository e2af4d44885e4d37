package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless mapper from a ConfigNode to its playback state; one shared instance is reused.
 */
final class PlaybackStateGetter implements com.b.a.a.c_2 {
    private static final PlaybackStateGetter INSTANCE = new PlaybackStateGetter();

    private PlaybackStateGetter() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ((ConfigNode) obj).getPlaybackState();
    }
}
