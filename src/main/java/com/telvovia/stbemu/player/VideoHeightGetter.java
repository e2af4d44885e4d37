/*
 * Stateless function, shared as one instance, that maps a ConfigNode to the result of its
 * getVideoHeight call; other input types fail the cast.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


final class VideoHeightGetter implements com.annimon.stream.function.Function {
    private static final VideoHeightGetter INSTANCE = new VideoHeightGetter();

    private VideoHeightGetter() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return ((ConfigNode) obj).getVideoHeight();
    }
}
