/*
 * Shared stateless consumer that passes each Release to static UpdateManager.printRelease, so a
 * stream's forEach can apply it to every element.
 */
package com.telvovia.stbemu.functions;

import com.telvovia.stbemu.update.model.Release;


final class ItemConsumer implements com.annimon.stream.function.Consumer {
    private static final ItemConsumer INSTANCE = new ItemConsumer();

    private ItemConsumer() {
    }

    public static com.annimon.stream.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(java.lang.Object object) {
        UpdateManager.printRelease((Release) object);
    }
}
