package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless; one shared instance stops playback on the given ConfigNode.
 */
final class StopAction implements com.b.a.a.b_2 {
    private static final StopAction INSTANCE = new StopAction();

    private StopAction() {
    }

    public static com.b.a.a.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        ((ConfigNode) obj).stop();
    }
}
