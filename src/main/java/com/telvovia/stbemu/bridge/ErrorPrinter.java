/*
 * Singleton callback that prints the stack trace of the object it receives.
 */
package com.telvovia.stbemu.bridge;

final class ErrorPrinter implements c.b.d.d_2 {

    private static final ErrorPrinter INSTANCE = new ErrorPrinter();

    private ErrorPrinter() {
    }

    public static c.b.d.d_2 getInstance() {
        return INSTANCE;
    }

    /**
     * The argument must be a Throwable, or the cast throws ClassCastException.
     */
    @Override
    public void a(Object o) {
        ((Throwable) o).printStackTrace();
    }

}
