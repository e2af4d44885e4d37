/*
 * Runnable holding one manager and one view, so detachWebView can post destroyWebView to the main
 * thread after taking the view off the stack.
 */
package com.telvovia.stbemu.webview;

import com.telvovia.stbemu.browser.ManagedWebView;

final class RemoveWebViewTask implements Runnable {
    private final WebViewManager manager;
    private final ManagedWebView webView;

    private RemoveWebViewTask(final WebViewManager manager, final ManagedWebView webView) {
        this.manager = manager;
        this.webView = webView;
    }

    public static Runnable of(final WebViewManager manager, final ManagedWebView webView) {
        return new RemoveWebViewTask(manager, webView);
    }

    @Override
    public void run() {
        manager.destroyWebView(webView);
    }
}
