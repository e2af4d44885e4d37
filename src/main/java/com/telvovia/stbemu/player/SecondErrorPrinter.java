/*
 * Stateless shared handler that prints the stack trace of the Throwable passed to a() to standard
 * error; a non-Throwable fails the cast.
 */
package com.telvovia.stbemu.player;


final class SecondErrorPrinter implements c.b.d.d_2 {
    private static final SecondErrorPrinter INSTANCE = new SecondErrorPrinter();

    private SecondErrorPrinter() {
    }

    public static c.b.d.d_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
