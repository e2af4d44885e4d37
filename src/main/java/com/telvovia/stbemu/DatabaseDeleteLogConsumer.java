package com.telvovia.stbemu;

import com.telvovia.stbemu.browser.Entity;

/**
 * Stateless logger for each record in deleteAll, shared as a single instance.
 */
final class DatabaseDeleteLogConsumer implements com.b.a.a.b_2 {
    private static final DatabaseDeleteLogConsumer INSTANCE = new DatabaseDeleteLogConsumer();

    private DatabaseDeleteLogConsumer() {
    }

    public static com.b.a.a.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        h.a.a_2.a("Deleting record " + ((Entity) obj), new Object[0]);
    }
}
