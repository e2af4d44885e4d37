/*
 * Singleton function that returns the player's getPlaybackState boxed as an Integer;
 * AutoPlayer.getPlaybackState maps through it and defaults to 0.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.player.api.ConfigNode;

final class VideoSizeGetter implements Function {
    private static final VideoSizeGetter INSTANCE = new VideoSizeGetter();

    private VideoSizeGetter() {
    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return Integer.valueOf(((ConfigNode) obj).getPlaybackState());
    }
}
