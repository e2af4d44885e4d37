/*
 * Forwards a Throwable received by a() to static UpdateManager.onDownloadError, along with the
 * message text and progress dialog captured at creation.
 */
package com.telvovia.stbemu.functions;


final class ErrorDialogConsumer implements c.b.d.d_2 {
    private final java.lang.String message;

    private final android.app.ProgressDialog dialog;

    private ErrorDialogConsumer(java.lang.String message, android.app.ProgressDialog dialog) {
        this.message = message;
        this.dialog = dialog;
    }

    public static c.b.d.d_2 create(java.lang.String message,
            android.app.ProgressDialog dialog) {
        return new ErrorDialogConsumer(message, dialog);
    }

    @Override
    public void a(java.lang.Object object) throws Exception {
        UpdateManager.onDownloadError(message, dialog,
                (java.lang.Throwable) object);
    }
}
