/*
 * Stateless callback that prints the stack trace of each received Throwable to standard error,
 * through one shared instance.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.d_2;

final class ThrowableLogger implements d_2 {

    private static final ThrowableLogger instance = new ThrowableLogger();

    private ThrowableLogger() {
    }

    public static d_2 instance() {
        return instance;
    }

    @Override
    public void a(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
