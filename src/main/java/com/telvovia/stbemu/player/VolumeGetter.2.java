package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless mapper from a ConfigNode to its volume; one shared instance is reused.
 */
final class VolumeGetter implements com.b.a.a.c_2 {
    private static final VolumeGetter INSTANCE = new VolumeGetter();

    private VolumeGetter() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ((ConfigNode) obj).getVolume();
    }
}
