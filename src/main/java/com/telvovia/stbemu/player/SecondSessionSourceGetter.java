package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless mapper that reads the subtitle tracks of a ConfigNode.
 */
final class SecondSessionSourceGetter implements com.b.a.a.c_2 {
    private static final SecondSessionSourceGetter INSTANCE = new SecondSessionSourceGetter();

    private SecondSessionSourceGetter() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ((ConfigNode) obj).getSubtitleTracks();
    }
}
