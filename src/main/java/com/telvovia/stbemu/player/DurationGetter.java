package com.telvovia.stbemu.player;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.api.ConfigNode;

/**
 * Shared stateless function that reads the duration from a ConfigNode; the argument must be a
 * ConfigNode.
 */
final class DurationGetter implements c_2 {
    private static final DurationGetter INSTANCE = new DurationGetter();

    private DurationGetter() {
    }

    @Override
    public Object a(Object obj) {
        return ((ConfigNode) obj).getDuration();
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }
}
