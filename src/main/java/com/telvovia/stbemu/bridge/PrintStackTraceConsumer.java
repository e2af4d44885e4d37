/*
 * Provides one shared, stateless callback that prints the stack trace of each Throwable handed to
 * it.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.d_2;

final class PrintStackTraceConsumer implements d_2 {

    private static final PrintStackTraceConsumer INSTANCE = new PrintStackTraceConsumer();

    private PrintStackTraceConsumer() {
    }

    public static d_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Any argument that is not a Throwable fails with ClassCastException.
     */
    @Override
    public void a(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
