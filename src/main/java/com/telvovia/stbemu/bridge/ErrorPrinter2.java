/*
 * Stateless singleton error handler for EventBridge's status subscription; it prints the received
 * Throwable's stack trace to standard error.
 */
package com.telvovia.stbemu.bridge;

/*package*/ final class ErrorPrinter2 implements c.b.d.d_2 {

    private static final ErrorPrinter2 INSTANCE = new ErrorPrinter2();

    private ErrorPrinter2() {}

    public static c.b.d.d_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object value) {
        ((Throwable) value).printStackTrace();
    }
}
