/*
 * Stateless singleton error handler for openServer's blockingSubscribe; it casts the received
 * value to Throwable and passes it to h.a.a_2.b.
 */
package com.telvovia.stbemu.bridge;

/*package*/ final class ErrorLogger implements c.b.d.d_2 {

    private static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {}

    public static c.b.d.d_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object value) {
        h.a.a_2.b((Throwable) value);
    }
}
