package com.telvovia.stbemu.functions;

import com.telvovia.stbemu.update.model.ReleaseListResponse;


/**
 * Stateless mapper from a ReleaseListResponse to the result of UpdateManager.getReleases, shared
 * as one instance.
 */
final class RecordSubMapper implements com.b.a.a.c_2 {
    private static final RecordSubMapper INSTANCE = new RecordSubMapper();

    private RecordSubMapper() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object a(java.lang.Object object) {
        return UpdateManager.getReleases((ReleaseListResponse) object);
    }
}
