/*
 * Stateless singleton d_2 callback whose a method casts its argument to Throwable and prints the
 * stack trace to standard error.
 */
package com.telvovia.stbemu.player;

import c.b.d.d_2;

final class StackTracePrinter implements d_2 {
    private static final StackTracePrinter INSTANCE = new StackTracePrinter();

    private StackTracePrinter() {
    }

    public static d_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}
