/*
 * Consumer bound to one StbJsApi that hands each received Map.Entry to its applyEnvEntry and
 * returns nothing; create builds a new instance on every call.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Consumer;
import java.util.Map;

final class EntryRegistrar implements Consumer {

    private final StbJsApi api;

    private EntryRegistrar(StbJsApi stbJsApi) {
        this.api = stbJsApi;
    }

    public static Consumer create(StbJsApi stbJsApi) {
        return new EntryRegistrar(stbJsApi);
    }

    @Override
    public void accept(Object obj) {
        this.api.applyEnvEntry((Map.Entry) obj);
    }
}
