package com.telvovia.stbemu.bridge;

import c.b.d.d_2;

/**
 * Stateless error sink that only logs the throwable.
 */
final class ErrorLogger implements d_2 {

    private static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {}

    public static d_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object arg) {
        // The cast fails if anything other than a Throwable is delivered.
        h.a.a_2.b((Throwable) arg);
    }
}
