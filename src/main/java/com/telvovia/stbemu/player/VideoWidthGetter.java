package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless mapper from a ConfigNode to its video width; one shared instance is reused.
 */
final class VideoWidthGetter implements com.b.a.a.c_2 {
    private static final VideoWidthGetter INSTANCE = new VideoWidthGetter();

    private VideoWidthGetter() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ((ConfigNode) obj).getVideoWidth();
    }
}
