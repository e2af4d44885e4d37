/*
 * Provides one shared, stateless d_2 whose a() casts each element to RemoteControlKey and passes
 * it to InputHandler.logAddedKey.
 */
package com.telvovia.stbemu.actions;

import c.b.d.d_2;
import com.telvovia.stbemu.database.RemoteControlKey;


final class SingletonConsumer implements d_2 {
    private static final SingletonConsumer INSTANCE;

    static {
        // Built once at class load, so get() always returns this same object.
        INSTANCE = new SingletonConsumer();
    }

    private SingletonConsumer() {
    }

    public static d_2 get() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) throws Exception {
        InputHandler.logAddedKey((RemoteControlKey) o);
    }
}
