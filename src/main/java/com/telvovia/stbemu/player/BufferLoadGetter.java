package com.telvovia.stbemu.player;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.api.ConfigNode;

/**
 * Shared stateless function that reads the buffer load from a ConfigNode; the argument must be a
 * ConfigNode.
 */
final class BufferLoadGetter implements c_2 {
    private static final BufferLoadGetter INSTANCE = new BufferLoadGetter();

    private BufferLoadGetter() {
    }

    @Override
    public Object a(Object obj) {
        return ((ConfigNode) obj).getBufferedDuration();
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }
}
