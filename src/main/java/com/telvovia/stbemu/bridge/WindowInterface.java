/*
 * JavaScript bridge that lets a page control the ManagedWebView hosting it. Navigation calls go
 * straight to host's goBack, goForward, reload and stopLoading, and close removes the host through
 * the WebViewManager singleton. getCurrentUrl and windowId report host values through stub. Every
 * method traces its arguments first; FocusMiddleWindow, FocusTopWindow, SetZoomFactor and
 * ToggleFullScreenMode do nothing beyond that.
 */
package com.telvovia.stbemu.bridge;

import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.browser.ManagedWebView;
import com.telvovia.stbemu.webapi.WebApiBase;
import com.telvovia.stbemu.webview.WebViewManager;

public class WindowInterface extends WebApiBase {
    public WindowInterface(ManagedWebView host) {
        super(host);
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void close() {
        traceVoidStub();
        // The host asks the shared WebViewManager to remove it, so a page can close its own
        // window.
        WebViewManager.getInstance().removeWebView(host);
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void FocusMiddleWindow() {
        traceVoidStub();
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void FocusTopWindow() {
        traceVoidStub();
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public String getCurrentUrl() {
        return stub(getHostUrl());
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void NavigateBack() {
        traceVoidStub();
        host.goBack();
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void NavigateForward() {
        traceVoidStub();
        host.goForward();
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void ReloadDocument() {
        traceVoidStub();
        host.reload();
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void SetZoomFactor(int factor) {
        traceVoidStub(factor);
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void StopLoading() {
        traceVoidStub();
        host.stopLoading();
    }

    @SuppressWarnings("UnusedDeclaration")
    @Deprecated
    @JavascriptInterface
    public void ToggleFullScreenMode() {
        traceVoidStub();
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public int windowId() {
        // Reports the same id that MessagingWindowInterface.messageSend compares against windowId.
        return stub(host.getWebViewId());
    }
}
