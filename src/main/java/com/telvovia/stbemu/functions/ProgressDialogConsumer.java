package com.telvovia.stbemu.functions;

import com.telvovia.stbemu.net.update.FileDownloader;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Holds one ProgressDialog so each download status update is passed to
 * UpdateManager.onDownloadStatus together with that dialog.
 */
final class ProgressDialogConsumer implements c.b.d.d_2 {
    private final android.app.ProgressDialog dialog;

    private ProgressDialogConsumer(android.app.ProgressDialog dialog) {
        this.dialog = dialog;
    }

    public static c.b.d.d_2 create(
            android.app.ProgressDialog dialog) {
        return new ProgressDialogConsumer(dialog);
    }

    @Override
    @LambdaForm$Hidden
    public void a(java.lang.Object object) throws Exception {
        // Every element must be a FileDownloader.DownloadStatus; anything else throws
        // ClassCastException here.
        UpdateManager.onDownloadStatus(dialog,
                (FileDownloader.DownloadStatus) object);
    }
}
