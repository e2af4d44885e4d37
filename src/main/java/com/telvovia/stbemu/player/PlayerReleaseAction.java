package com.telvovia.stbemu.player;

import com.b.a.a.b_2;
import com.google.android.exoplayer2.p;

/**
 * Stateless singleton that sets the cast player to play when ready; a non-p argument throws
 * ClassCastException.
 */
final class PlayerReleaseAction implements b_2 {
    private static final PlayerReleaseAction INSTANCE = new PlayerReleaseAction();

    private PlayerReleaseAction() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        ((p) obj).a(true);
    }
}
