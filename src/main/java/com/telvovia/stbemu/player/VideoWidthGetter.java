package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.media.ConfigNode;

import java.lang.invoke.LambdaForm$Hidden;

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
    @LambdaForm$Hidden
    public Object a(Object obj) {
        return ((ConfigNode) obj).getVideoWidth();
    }
}
