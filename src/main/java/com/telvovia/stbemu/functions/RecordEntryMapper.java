package com.telvovia.stbemu.functions;

import com.telvovia.stbemu.update.model.DownloadResponse;


/**
 * Stateless mapper from a single DownloadResponse.Download entry to its value from
 * UpdateManager.extractUrl.
 */
final class RecordEntryMapper implements com.b.a.a.c_2 {
    private static final RecordEntryMapper INSTANCE = new RecordEntryMapper();

    private RecordEntryMapper() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object a(java.lang.Object object) {
        // The input is a DownloadResponse.Download entry, not a whole DownloadResponse, unlike
        // RecordMapper.
        return UpdateManager.extractUrl((DownloadResponse.Download) object);
    }
}
