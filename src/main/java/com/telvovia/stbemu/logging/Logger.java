package com.telvovia.stbemu.logging;

import h.a.a_2;

/**
 * Static logging calls with format arguments, written through the app's logging facade.
 */
public final class Logger {
    /**
     * Only the static methods are meant to be called; no instances are made.
     */
    private Logger() {
    }

    public static void debug(String message, Object... args) {
        a_2.a(message, args);
    }

    public static void info(String message, Object... args) {
        a_2.b(message, args);
    }

    public static void warn(String message, Object... args) {
        a_2.c(message, args);
    }

    public static void error(String message, Object... args) {
        a_2.d(message, args);
    }

    /**
     * Takes no message, only the throwable itself.
     */
    public static void exception(Throwable t) {
        a_2.b(t);
    }
}
