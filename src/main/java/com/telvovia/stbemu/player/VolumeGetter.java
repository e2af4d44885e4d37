package com.telvovia.stbemu.player;

import com.b.a.a.c_2;
import com.telvovia.stbemu.player.api.ConfigNode;

/**
 * Shared stateless function that reads the volume from a ConfigNode; the argument must be a
 * ConfigNode.
 */
final class VolumeGetter implements c_2 {
    private static final VolumeGetter INSTANCE = new VolumeGetter();

    private VolumeGetter() {
    }

    @Override
    public Object a(Object obj) {
        return ((ConfigNode) obj).getVolume();
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    public static c_2 instance() {
        return INSTANCE;
    }
}
