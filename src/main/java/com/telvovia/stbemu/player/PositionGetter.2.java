package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless mapper from a ConfigNode to its position; one shared instance is reused.
 */
final class PositionGetter implements com.b.a.a.c_2 {
    private static final PositionGetter INSTANCE = new PositionGetter();

    private PositionGetter() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ((ConfigNode) obj).getPosition();
    }
}
