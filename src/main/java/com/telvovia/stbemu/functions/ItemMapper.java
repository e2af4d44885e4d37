/*
 * Shared stateless function that maps each Release to the value static
 * UpdateManager.extractVersion returns for it.
 */
package com.telvovia.stbemu.functions;

import com.telvovia.stbemu.update.model.Release;


final class ItemMapper implements com.annimon.stream.function.Function {
    private static final ItemMapper INSTANCE = new ItemMapper();

    private ItemMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object apply(java.lang.Object object) {
        return UpdateManager.extractVersion((Release) object);
    }
}
