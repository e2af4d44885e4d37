/*
 * Captures an UpdateManager with a progress dialog, a context and a path, and replays them as one
 * call to onDownloadFinished when a() runs. The object holds no other state, so every a() call
 * passes the same four values captured at creation.
 */
package com.telvovia.stbemu.functions;


final class BackgroundAction implements c.b.d.a_2 {
    private final UpdateManager presenter;

    private final android.app.ProgressDialog dialog;

    private final android.content.Context context;

    private final java.lang.String path;

    private BackgroundAction(UpdateManager presenter,
                             android.app.ProgressDialog dialog, android.content.Context context,
                             java.lang.String path) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.context = context;
        this.path = path;
    }

    /**
     * Each call returns a new instance holding its own arguments, and none of them is checked for
     * null here.
     */
    public static c.b.d.a_2 create(UpdateManager presenter,
                                                android.app.ProgressDialog dialog,
                                                android.content.Context context,
                                                java.lang.String path) {
        return new BackgroundAction(presenter, dialog, context, path);
    }

    @Override
    public void a() throws java.lang.Exception {
        presenter.onDownloadFinished(dialog, context, path);
    }
}
