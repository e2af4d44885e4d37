package com.telvovia.stbemu.functions;

import com.telvovia.stbemu.update.model.Release;


/**
 * Stateless consumer that passes each Release to UpdateManager.printRelease; one instance is
 * shared.
 */
final class ItemConsumer implements com.b.a.a.b_2 {
    private static final ItemConsumer INSTANCE = new ItemConsumer();

    private ItemConsumer() {
    }

    public static com.b.a.a.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(java.lang.Object object) {
        UpdateManager.printRelease((Release) object);
    }
}
