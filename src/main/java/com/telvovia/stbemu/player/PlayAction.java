package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.ConfigNode;


/**
 * Stateless; one shared instance starts playback on the given ConfigNode.
 */
final class PlayAction implements com.b.a.a.b_2 {
    private static final PlayAction INSTANCE = new PlayAction();

    private PlayAction() {
    }

    public static com.b.a.a.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        ((ConfigNode) obj).play();
    }
}
