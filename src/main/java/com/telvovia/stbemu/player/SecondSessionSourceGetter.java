/*
 * Exposes one shared instance, so callers map a ConfigNode through getSubtitleTracks without
 * allocating; the input must be a ConfigNode or the cast fails.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless mapper that reads the subtitle tracks of a ConfigNode.
 */
final class SecondSessionSourceGetter implements com.annimon.stream.function.Function {
    private static final SecondSessionSourceGetter INSTANCE = new SecondSessionSourceGetter();

    private SecondSessionSourceGetter() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return ((ConfigNode) obj).getSubtitleTracks();
    }
}
