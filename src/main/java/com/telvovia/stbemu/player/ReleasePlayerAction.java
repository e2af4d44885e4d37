package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless; one shared instance releases the given ConfigNode.
 */
final class ReleasePlayerAction implements com.b.a.a.b_2 {
    private static final ReleasePlayerAction INSTANCE = new ReleasePlayerAction();

    private ReleasePlayerAction() {
    }

    public static com.b.a.a.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        ((ConfigNode) obj).release();
    }
}
