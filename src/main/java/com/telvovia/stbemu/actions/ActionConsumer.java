package com.telvovia.stbemu.actions;

import com.b.a.a.b_2;
import com.telvovia.stbemu.database.RemoteControl;


/**
 * Adapts a lambda so each emitted RemoteControl is registered as a device map on the handler.
 */
final class ActionConsumer implements b_2 {
    private final InputHandler target;

    private ActionConsumer(InputHandler target) {
        this.target = target;
    }

    public static b_2 create(InputHandler inputHandler) {
        return new ActionConsumer(inputHandler);
    }

    @Override
    public void a(Object o) {
        target.addDeviceMap((RemoteControl) o);
    }
}
