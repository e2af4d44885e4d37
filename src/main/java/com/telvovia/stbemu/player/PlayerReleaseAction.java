package com.telvovia.stbemu.player;

import com.annimon.stream.function.Consumer;
import com.google.android.exoplayer2.p;

/**
 * Stateless singleton that sets the cast player to play when ready; a non-p argument throws
 * ClassCastException.
 */
final class PlayerReleaseAction implements Consumer {
    private static final PlayerReleaseAction INSTANCE = new PlayerReleaseAction();

    private PlayerReleaseAction() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        ((p) obj).a(true);
    }
}
