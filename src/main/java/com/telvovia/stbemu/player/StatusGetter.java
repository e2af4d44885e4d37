package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless mapper from a ConfigNode to its status; one shared instance is reused.
 */
final class StatusGetter implements com.b.a.a.c_2 {
    private static final StatusGetter INSTANCE = new StatusGetter();

    private StatusGetter() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ((ConfigNode) obj).getPlaybackState();
    }
}
