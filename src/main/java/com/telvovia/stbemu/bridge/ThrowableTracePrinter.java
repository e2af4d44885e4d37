/*
 * Singleton callback whose a method casts its argument to Throwable and prints its stack trace to
 * standard error.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.d_2;

final class ThrowableTracePrinter implements d_2 {

    private static final ThrowableTracePrinter instance = new ThrowableTracePrinter();

    private ThrowableTracePrinter() {
    }

    public static d_2 instance() {
        return instance;
    }

    @Override
    public void a(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
