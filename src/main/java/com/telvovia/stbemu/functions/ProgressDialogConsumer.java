/*
 * Reports each UpdateChecker.DownloadStatus that a() receives to static
 * UpdateManager.onDownloadStatus, along with the ProgressDialog bound at creation. The same dialog
 * is passed with every status this consumer sees.
 */
package com.telvovia.stbemu.functions;

import com.telvovia.stbemu.browser.UpdateChecker;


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
    public void a(java.lang.Object object) throws Exception {
        // Every element must be an UpdateChecker.DownloadStatus; anything else throws
        // ClassCastException here.
        UpdateManager.onDownloadStatus(dialog,
                (UpdateChecker.DownloadStatus) object);
    }
}
