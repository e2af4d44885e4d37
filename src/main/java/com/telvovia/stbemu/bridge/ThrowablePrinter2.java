/*
 * A single shared, stateless error callback that casts each element to Throwable and prints its
 * stack trace to standard error.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.d_2;

final class ThrowablePrinter2 implements d_2 {
    private static final ThrowablePrinter2 INSTANCE = new ThrowablePrinter2();

    private ThrowablePrinter2() {
    }

    public static d_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object error) {
        ((Throwable)error).printStackTrace();
    }
}
