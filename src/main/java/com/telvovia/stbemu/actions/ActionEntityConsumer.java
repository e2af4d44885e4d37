/*
 * Bridges the one-method d_2 interface to InputHandler.applyKeyEntry: each element given to a() is
 * cast to RemoteControlKey and applied together with the list captured at creation.
 */
package com.telvovia.stbemu.actions;

import c.b.d.d_2;
import com.telvovia.stbemu.database.RemoteControlKey;

import java.util.List;

final class ActionEntityConsumer implements d_2 {
    private final InputHandler target;
    /**
     * The same list object is passed on every call, so successive entries all work on it.
     */
    private final List items;

    private ActionEntityConsumer(InputHandler target, List items) {
        this.target = target;
        this.items = items;
    }

    public static d_2 create(InputHandler inputHandler, List items) {
        return new ActionEntityConsumer(inputHandler, items);
    }

    @Override
    public void a(Object o) throws Exception {
        target.applyKeyEntry(items, (RemoteControlKey) o);
    }
}
