package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.media.ConfigNode;

import java.lang.invoke.LambdaForm$Hidden;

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
    @LambdaForm$Hidden
    public void a(Object obj) {
        ((ConfigNode) obj).release();
    }
}
