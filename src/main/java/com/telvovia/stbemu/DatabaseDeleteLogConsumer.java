package com.telvovia.stbemu;

import com.telvovia.stbemu.browser.Entity;

/**
 * Stateless logger for each record in deleteAll, shared as a single instance.
 */
final class DatabaseDeleteLogConsumer implements com.annimon.stream.function.Consumer {
    private static final DatabaseDeleteLogConsumer INSTANCE = new DatabaseDeleteLogConsumer();

    private DatabaseDeleteLogConsumer() {
    }

    public static com.annimon.stream.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        h.a.a_2.a("Deleting record " + ((Entity) obj), new Object[0]);
    }
}
