/*
 * Shared stateless function that maps a whole DownloadResponse through static
 * UpdateManager.getDownloadUrl, unlike RecordEntryMapper, which takes a single
 * DownloadResponse.Download.
 */
package com.telvovia.stbemu.functions;

import com.telvovia.stbemu.update.model.DownloadResponse;


final class RecordMapper implements com.annimon.stream.function.Function {
    private static final RecordMapper INSTANCE = new RecordMapper();

    private RecordMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object apply(java.lang.Object object) {
        return UpdateManager.getDownloadUrl((DownloadResponse) object);
    }
}
