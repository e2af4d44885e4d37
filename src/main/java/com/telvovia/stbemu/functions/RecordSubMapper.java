/*
 * Shared stateless function that maps a ReleaseListResponse to whatever static
 * UpdateManager.getReleases returns for it.
 */
package com.telvovia.stbemu.functions;

import com.telvovia.stbemu.update.model.ReleaseListResponse;


final class RecordSubMapper implements com.annimon.stream.function.Function {
    private static final RecordSubMapper INSTANCE = new RecordSubMapper();

    private RecordSubMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object apply(java.lang.Object object) {
        return UpdateManager.getReleases((ReleaseListResponse) object);
    }
}
