/*
 * Runnable that calls refreshView on the captured EmuWebViewClient, so the refresh can be handed
 * around as a task.
 */
package com.telvovia.stbemu.webview;

final class RefreshViewRunnable implements Runnable {
    private final EmuWebViewClient service;

    private RefreshViewRunnable(EmuWebViewClient service) {
        this.service = service;
    }

    public static Runnable create(EmuWebViewClient service) {
        return new RefreshViewRunnable(service);
    }

    @Override
    public void run() {
        service.refreshView();
    }
}
