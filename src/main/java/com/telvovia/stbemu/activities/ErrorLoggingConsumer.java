/*
 * Shared stateless instance whose a callback casts its argument to Throwable and passes it to
 * h.a.a_2.b; an argument of any other type throws ClassCastException.
 */
package com.telvovia.stbemu.activities;


final class ErrorLoggingConsumer implements g.b.b_2 {
    private static final ErrorLoggingConsumer instance = new ErrorLoggingConsumer();

    private ErrorLoggingConsumer() {
    }

    public static g.b.b_2 getInstance() {
        return instance;
    }

    @Override
    public void a(Object obj) {
        h.a.a_2.b((Throwable) obj);
    }
}
