/*
 * Handles WebView page callbacks for one StbWebView. The view is held through a weak reference,
 * and the console, progress and alert callbacks stop early once it is gone. Console errors are
 * checked for known portal failures: blocked local resources are reloaded from the portal
 * directory, API initialisation errors show a dialog, and a missing netscape object is stubbed
 * before the page reloads. Full progress hides the progress bar, alerts are confirmed without a
 * dialog, and new or closed windows are registered with or removed from WebViewManager.
 */
package com.telvovia.stbemu.webview;

import android.net.Uri;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.actions2.Utils;

import java.lang.ref.WeakReference;
import java.net.URI;

public class WebChromeHandler extends WebChromeClient {
    /**
     * Weak, so this client does not keep the view alive after the view is discarded.
     */
    private WeakReference<StbWebView> viewRef;

    public WebChromeHandler(StbWebView webView) {
        viewRef = new WeakReference<>(webView);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        String message = consoleMessage.message();
        int lineNum = consoleMessage.lineNumber();
        String sourceId = consoleMessage.sourceId();
        StbWebView webView = viewRef.get();
        if (webView == null) {
            h.a.a_2.c("WebView not assigned!");
            return true;
        }
        // Every path below returns true, which tells the WebView the message was handled.
        ConsoleMessage.MessageLevel logLevel = consoleMessage.messageLevel();
        if (logLevel == ConsoleMessage.MessageLevel.ERROR) {
            // For one specific portal host, the unexpected-identifier syntax error is dropped
            // before it is reported; other syntax errors from that host fall through.
            if (message != null && message.startsWith("Uncaught SyntaxError") && webView.baseUrl.contains("global.net.ba")) {
                if ("Uncaught SyntaxError: Unexpected identifier".equals(message)) {
                    return true;
                }
            }
            h.a.a_2.d("<%s> [%d]: %s", sourceId, lineNum, message);
            if (message == null) {
                return true;
            }
            if (message.startsWith("Not allowed to load local resource: file:///home/web/")) {
                // Resolve the blocked local path against the directory of the portal URL
                String url = SettingsManager.getInstance().getProfile().getPortalUrl();
                // If the portal URL contains a slash that is not its last character, everything
                // after the last slash is removed, so a/b/index.php becomes a/b/. A URL that ends
                // in a slash, or has none, is left unchanged.
                int pos = url.lastIndexOf("/");
                if (!(pos == -1 || pos == url.length() - 1)) {
                    url = url.substring(0, pos + 1);
                }
                // The text after the prefix is treated as a path relative to the portal directory;
                // for example, a message ending in c/version.php gives the last segment
                // version.php.
                Uri path = Uri.parse(message.substring("Not allowed to load local resource: file:///home/web/".length()));
                String fileName = path.getLastPathSegment();
                // Only names ending in .php, .html or a slash are reloaded; in the example, the
                // view loads the portal directory plus c/version.php. Other blocked resources are
                // consumed with no further action.
                if (fileName != null && (fileName.endsWith(".php") || fileName.endsWith(".html") || fileName.endsWith("/"))) {
                    webView.loadUrlEx2(URI.create(url + path.toString()), true);
                }
                return true;
            } else if (message.startsWith("Uncaught Error")) {
                // The dialog is shown only when the error mentions NPMethod on a non-NPObject; any
                // other uncaught error is consumed with no further action.
                if (message.contains("NPMethod called on non-NPObject")) {
                    Utils.showMessage(webView.getContext(), "Initialization error!", "An error occupied during API initialization. You may need to select profile once again or restart App!");
                }
                return true;
            } else if (message.startsWith("Uncaught ReferenceError") && message.contains("netscape is not defined")) {
                Utils.showToast(this.viewRef.get().activity, "[Bug in portal]: reloading...");
                // Loading is stopped and the stub is run, then after a 300 ms pause the current
                // URL is loaded again.
                webView.stopLoading();
                h.a.a_2.a("Fixing netscape bug...", new Object[0]);
                // Define a stub netscape object before reloading the page
                webView.runScript("netscape = {security: {PrivilegeManager: {enablePrivilege: function(name){console.log('netscape.enablePrivilege')}}}};");
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    h.a.a_2.b(e);
                }
                webView.loadUrl(webView.getCurrentURL().toString());
                return true;
            }
            return true;
        } else if (logLevel != ConsoleMessage.MessageLevel.WARNING) {
            return true;
        } else {
            h.a.a_2.c("<%s> [%d]: %s", sourceId, lineNum, message);
            return true;
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        StbWebView webView = viewRef.get();
        if (webView == null) {
            h.a.a_2.c("WebView not assigned!");
        } else if (newProgress == 100) {
            Utils.hideProgressBar(webView.getContext());
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        h.a.a_2.a("ALERT[%s]: %s", url, message);
        StbWebView webView = this.viewRef.get();
        if (webView == null) {
            h.a.a_2.c("WebView not assigned!");
        } else {
            if (SettingsManager.getInstance().getSettings().getJavascriptShowAlert()) {
            }
            // Confirming right away lets the page's script continue, and returning true keeps the
            // WebView from showing its own dialog.
            result.confirm();
            webView.requestLayout();
        }
        return true;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // The new StbWebView is handed back through the transport in the message, and sendToTarget
        // after setWebView lets the requesting page receive it. The child then becomes the
        // selected view.
        StbWebView childView = WebViewManager.createWebView(view.getContext());
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(childView);
        resultMsg.sendToTarget();
        WebViewManager.getInstance().selectWebView(childView);
        h.a.a_2.a(view.toString(), new Object[0]);
        h.a.a_2.a(childView.toString(), new Object[0]);
        return true;
    }

    @Override
    public void onCloseWindow(WebView childView) {
        // The cast requires every closed window to be a StbWebView, as the ones made by
        // onCreateWindow are; the view is removed from WebViewManager by its id before the default
        // handling runs.
        WebViewManager.getInstance().removeWebViewById(((StbWebView) childView).getWebViewId());
        super.onCloseWindow(childView);
    }
}
