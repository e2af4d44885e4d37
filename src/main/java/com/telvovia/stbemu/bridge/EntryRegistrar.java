package com.telvovia.stbemu.bridge;

import com.b.a.a.b_2;
import java.util.Map;

/**
 * Passes each emitted Map.Entry to applyEnvEntry on the bound StbJsApi, one entry per call.
 */
final class EntryRegistrar implements b_2 {

    private final StbJsApi api;

    private EntryRegistrar(StbJsApi stbJsApi) {
        this.api = stbJsApi;
    }

    public static b_2 create(StbJsApi stbJsApi) {
        return new EntryRegistrar(stbJsApi);
    }

    @Override
    public void a(Object obj) {
        this.api.applyEnvEntry((Map.Entry) obj);
    }
}
