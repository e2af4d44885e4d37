package com.telvovia.stbemu.player;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.api.ConfigNode;

/**
 * Shared stateless function that reads the position from a ConfigNode; the argument must be a
 * ConfigNode.
 */
final class PositionGetter implements c_2 {
    private static final PositionGetter INSTANCE = new PositionGetter();

    private PositionGetter() {
    }

    @Override
    public Object a(Object obj) {
        return ((ConfigNode) obj).getCurrentPosition();
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    public static c_2 instance() {
        return INSTANCE;
    }
}
