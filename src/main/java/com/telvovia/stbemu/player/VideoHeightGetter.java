package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless mapper from a ConfigNode to its video height; one shared instance is reused.
 */
final class VideoHeightGetter implements com.b.a.a.c_2 {
    private static final VideoHeightGetter INSTANCE = new VideoHeightGetter();

    private VideoHeightGetter() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ((ConfigNode) obj).getVideoHeight();
    }
}
