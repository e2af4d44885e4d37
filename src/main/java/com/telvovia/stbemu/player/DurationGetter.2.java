package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless mapper from a ConfigNode to its duration; one shared instance is reused.
 */
final class DurationGetter implements com.b.a.a.c_2 {
    private static final DurationGetter INSTANCE = new DurationGetter();

    private DurationGetter() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ((ConfigNode) obj).getDuration();
    }
}
