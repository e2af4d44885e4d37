/*
 * Adapts InputHandler.addDeviceMap to a stream Consumer: each accepted element is cast to
 * RemoteControl and handed to the target handler.
 */
package com.telvovia.stbemu.actions;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.database.RemoteControl;


final class ActionConsumer implements Consumer {
    private final InputHandler target;

    private ActionConsumer(InputHandler target) {
        this.target = target;
    }

    public static Consumer create(InputHandler inputHandler) {
        return new ActionConsumer(inputHandler);
    }

    @Override
    public void accept(Object o) {
        // An element that is not a RemoteControl fails here with ClassCastException.
        target.addDeviceMap((RemoteControl) o);
    }
}
