/*
 * Stateless callback that casts its argument to Throwable and passes it to h.a.a_2.b, through one
 * shared instance.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.d_2;

final class ErrorReporter implements d_2 {

    private static final ErrorReporter instance = new ErrorReporter();

    private ErrorReporter() {
    }

    public static d_2 instance() {
        return instance;
    }

    @Override
    public void a(Object obj) {
        h.a.a_2.b((Throwable) obj);
    }
}
