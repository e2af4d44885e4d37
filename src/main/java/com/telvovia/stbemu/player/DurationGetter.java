/*
 * Shared stateless function that casts its argument to ConfigNode and returns getDuration(); an
 * argument of any other type fails with ClassCastException.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.player.api.ConfigNode;

final class DurationGetter implements Function {
    private static final DurationGetter INSTANCE = new DurationGetter();

    private DurationGetter() {
    }

    @Override
    public Object apply(Object obj) {
        return ((ConfigNode) obj).getDuration();
    }

    public static Function getInstance() {
        return INSTANCE;
    }
}
