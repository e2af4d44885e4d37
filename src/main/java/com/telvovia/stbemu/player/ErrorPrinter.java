/*
 * Stateless shared handler that prints the stack trace of the Throwable passed to a() to standard
 * error.
 */
package com.telvovia.stbemu.player;


final class ErrorPrinter implements c.b.d.d_2 {
    private static final ErrorPrinter INSTANCE = new ErrorPrinter();

    private ErrorPrinter() {
    }

    public static c.b.d.d_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
