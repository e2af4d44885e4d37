/*
 * LanguageLoader passes the instance to doOnEach, so it receives every signal (each item, the
 * error and the completion), not only failures.
 */
package com.telvovia.stbemu.settings;

import io.reactivex.Notification;

/**
 * Logs the string form of each Notification it receives.
 */
final class ErrorLogger implements c.b.d.d_2 {

    private static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    public static c.b.d.d_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object item) throws Exception {
        // The notification's toString is used as the first argument, followed by an empty argument
        // array.
        h.a.a_2.a(((Notification) item).toString(), new Object[0]);
    }
}
