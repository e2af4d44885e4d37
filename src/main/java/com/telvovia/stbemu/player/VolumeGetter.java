/*
 * Shared stateless function that casts its argument to ConfigNode and returns getVolume();
 * getInstance and instance both return the same single object.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.player.api.ConfigNode;

final class VolumeGetter implements Function {
    private static final VolumeGetter INSTANCE = new VolumeGetter();

    private VolumeGetter() {
    }

    @Override
    public Object apply(Object obj) {
        return ((ConfigNode) obj).getVolume();
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    public static Function instance() {
        return INSTANCE;
    }
}
