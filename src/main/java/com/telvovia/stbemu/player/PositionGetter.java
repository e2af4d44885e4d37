/*
 * Shared stateless function that casts its argument to ConfigNode and returns
 * getCurrentPosition(); getInstance and instance both return the same single object.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.player.api.ConfigNode;

final class PositionGetter implements Function {
    private static final PositionGetter INSTANCE = new PositionGetter();

    private PositionGetter() {
    }

    @Override
    public Object apply(Object obj) {
        return ((ConfigNode) obj).getCurrentPosition();
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    public static Function instance() {
        return INSTANCE;
    }
}
