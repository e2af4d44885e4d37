/*
 * Singleton callback printing each Throwable's stack trace to standard error, the same behavior as
 * ThrowableLogger and ThrowableTracePrinter.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.d_2;

final class ThrowablePrinter implements d_2 {

    private static final ThrowablePrinter instance = new ThrowablePrinter();

    private ThrowablePrinter() {
    }

    public static d_2 instance() {
        return instance;
    }

    @Override
    public void a(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
