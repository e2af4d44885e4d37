package com.telvovia.stbemu.player;

import c.b.k;
import c.b.l;

/**
 * Captures the action index so each call forwards it to emitTracks together with the received
 * argument.
 */
final class ActionCallback implements l {
    private final PlayerController controller;
    private final int actionIndex;

    private ActionCallback(PlayerController controller, int actionIndex) {
        this.controller = controller;
        this.actionIndex = actionIndex;
    }

    public static l create(PlayerController controller, int actionIndex) {
        return new ActionCallback(controller, actionIndex);
    }

    @Override
    public void a(k obj) throws Exception {
        controller.emitTracks(actionIndex, obj);
    }
}
