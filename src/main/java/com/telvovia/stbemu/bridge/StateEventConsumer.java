/*
 * Callback that EventBridge subscribes to the player status subject. It casts each emitted value
 * to PlayerStatus and passes it to handleStateChange, whose exceptions go on to the subscription's
 * error handler.
 */
package com.telvovia.stbemu.bridge;

import com.telvovia.stbemu.player.api.PlayerStatus;

/*package*/ final class StateEventConsumer implements c.b.d.d_2 {

    private final EventBridge bridge;

    private StateEventConsumer(EventBridge bridge) {
        this.bridge = bridge;
    }

    public static c.b.d.d_2 of(EventBridge bridge) {
        return new StateEventConsumer(bridge);
    }

    @Override
    public void a(Object value) throws Exception {
        bridge.handleStateChange((PlayerStatus) value);
    }
}
