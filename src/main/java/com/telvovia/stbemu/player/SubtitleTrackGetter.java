/*
 * Stateless function, shared as one instance, that maps a ConfigNode to the result of its
 * getTextTrack call; other input types fail the cast.
 */
package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


final class SubtitleTrackGetter implements com.annimon.stream.function.Function {
    private static final SubtitleTrackGetter INSTANCE = new SubtitleTrackGetter();

    private SubtitleTrackGetter() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return ((ConfigNode) obj).getTextTrack();
    }
}
