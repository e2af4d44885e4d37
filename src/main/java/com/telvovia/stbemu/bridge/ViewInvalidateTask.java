/*
 * Wraps a ManagedWebView in a Runnable whose run() calls invalidate() on it, so the redraw request
 * can be deferred until the task runs.
 */
package com.telvovia.stbemu.bridge;

import com.telvovia.stbemu.browser.ManagedWebView;

final class ViewInvalidateTask implements Runnable {

    private final ManagedWebView view;

    private ViewInvalidateTask(ManagedWebView view) {
        this.view = view;
    }

    public static Runnable create(ManagedWebView view) {
        return new ViewInvalidateTask(view);
    }

    @Override
    public void run() {
        view.invalidate();
    }

}
