/*
 * Adapts one stored controller and action index into an RxJava subscription source: each time the
 * observable is subscribed, the emitter goes to controller.emitTracks with that index, which
 * decides what is emitted.
 */
package com.telvovia.stbemu.player;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class ActionCallback implements ObservableOnSubscribe {
    private final PlayerController controller;
    private final int actionIndex;

    private ActionCallback(PlayerController controller, int actionIndex) {
        this.controller = controller;
        this.actionIndex = actionIndex;
    }

    public static ObservableOnSubscribe create(PlayerController controller, int actionIndex) {
        return new ActionCallback(controller, actionIndex);
    }

    @Override
    public void subscribe(ObservableEmitter obj) throws Exception {
        controller.emitTracks(actionIndex, obj);
    }
}
