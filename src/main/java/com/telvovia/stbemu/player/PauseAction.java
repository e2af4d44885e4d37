package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless; one shared instance pauses playback on the given ConfigNode.
 */
final class PauseAction implements com.b.a.a.b_2 {
    private static final PauseAction INSTANCE = new PauseAction();

    private PauseAction() {
    }

    public static com.b.a.a.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        ((ConfigNode) obj).pause();
    }
}
