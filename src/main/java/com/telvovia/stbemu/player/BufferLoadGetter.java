/*
 * Shared stateless function that casts its argument to ConfigNode and returns
 * getBufferedDuration(); an argument of any other type fails with ClassCastException.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.player.api.ConfigNode;

final class BufferLoadGetter implements Function {
    private static final BufferLoadGetter INSTANCE = new BufferLoadGetter();

    private BufferLoadGetter() {
    }

    @Override
    public Object apply(Object obj) {
        return ((ConfigNode) obj).getBufferedDuration();
    }

    public static Function getInstance() {
        return INSTANCE;
    }
}
