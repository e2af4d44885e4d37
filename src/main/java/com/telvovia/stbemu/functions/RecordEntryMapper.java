/*
 * Shared stateless function that turns each DownloadResponse.Download into the value static
 * UpdateManager.extractUrl returns.
 */
package com.telvovia.stbemu.functions;

import com.telvovia.stbemu.update.model.DownloadResponse;


final class RecordEntryMapper implements com.annimon.stream.function.Function {
    private static final RecordEntryMapper INSTANCE = new RecordEntryMapper();

    private RecordEntryMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object apply(java.lang.Object object) {
        return UpdateManager.extractUrl((DownloadResponse.Download) object);
    }
}
