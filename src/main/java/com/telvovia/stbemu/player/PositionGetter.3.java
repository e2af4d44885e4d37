/*
 * Singleton function that returns the given ConfigNode's getDuration value boxed; any argument
 * that is not a ConfigNode fails the cast.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.player.api.ConfigNode;

final class PositionGetter implements Function {
    private static final PositionGetter INSTANCE = new PositionGetter();

    private PositionGetter() {
    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return ((ConfigNode) obj).getDuration();
    }
}
