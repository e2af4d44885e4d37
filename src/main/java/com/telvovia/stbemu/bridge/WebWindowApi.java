/*
 * Exposes browser-window commands to portal JavaScript. openWebWindow turns portal-relative
 * "/home/web" paths into full URLs built from the profile's portal URL. It then either hands them
 * to Utils.openUrl or opens them in a new window by injecting a window.open script into the host
 * view. Other calls create, select and focus web views in the shared session, posting view work
 * with Utils.runOnMainThread. Several entry points only record the call through the stub helpers.
 */
package com.telvovia.stbemu.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.browser.ManagedWebView;
import com.telvovia.stbemu.webview.StbWebView;
import h.a.a_2;

import java.net.URI;

public class WebWindowApi extends LegacyWebApi {

    public WebWindowApi(ManagedWebView host) {
        super(host);
    }

    @JavascriptInterface
    public boolean IsWebWindowExist() {
        return traceStub(true);
    }

    @JavascriptInterface
    public String getCurrentTitle() {
        return stub(this.host.getTitle());
    }

    @JavascriptInterface
    public void LoadUrl(final String url) {
        a_2.a("LoadUrl(%s)", url);

        // The intent carries only data and no action, and it is started from activity rather than
        // from a web view.
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));

        this.activity.startActivity(intent);
    }

    @JavascriptInterface
    public void addBrowserBookmark() {
        traceVoidStub();
    }

    @JavascriptInterface
    public void showBrowserBookmarks() {
        traceVoidStub();
    }

    @JavascriptInterface
    public void setVirtualMouseMode(boolean mode) {
        traceVoidStub(mode);
    }

    @JavascriptInterface
    public void openWebFavorites(final String url, final String title) {
        stubVoid(url, title);
        final Context context = getContext();
        Utils.runOnMainThread(context, () -> openFavoriteInWindow(context, url));
    }

    void openFavoriteInWindow(Context context, String url) {
        // Focus changes only when createWebView yields a view.
        session.createWebView(context, url).ifPresent(this::focusWebView);
    }

    void focusWebView(ManagedWebView webView) {
        // The view is selected in the session first, then takes input focus.
        session.selectWebView(webView);
        webView.requestFocus();
    }

    @JavascriptInterface
    public void openWebWindow(final String url) {
        // Defaulting to "_blank" sends the URL to Utils.openUrl instead of the window.open script.
        openWebWindow(url, "_blank");
    }

    @JavascriptInterface
    public void openWebWindow(final String url, final String target) {
        String new_url;

        stubVoid(url, target);

        try {
            // The portal URL is read before the null check, and any failure here lands in the
            // catch-all below.
            Uri js_url = Uri.parse(SettingsManager.getInstance().getProfile().getPortalUrl());

            if (url == null) {
                a_2.a("Url is NULL");
                return;
            }

            // Absolute http, https and chrome URLs are used unchanged.
            if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("chrome://")) {
                String scheme = js_url.getScheme();
                if (url.startsWith("/home/web") && scheme != null && "content".equals(scheme)) {
                    a_2.a("portal_url = %s", js_url);
                    // With a content-scheme portal, "/home/web/a.html" maps onto the local-file
                    // content authority, keeping "/a.html".
                    new_url = url.replace("/home/web", "content://com.telvovia.stb.emu.free.localfile");

                } else if (!url.endsWith("/")) {
                    String pathSel = js_url.getLastPathSegment();
                    int pos = (pathSel != null) ? js_url.toString().indexOf(pathSel) : js_url.toString().length();
                    String hostSel = js_url.getQuery();
                    a_2.a("pos = %s, segment = %s", pos, pathSel);

                    new_url = url.replace("/home/web/", js_url.toString().substring(0, pos).split("\\?")[0]);
                    if (hostSel != null) {
                        new_url += "?" + hostSel;
                    }
                } else {
                    new_url = url.replace("/home/web/", js_url + "/");
                }
            } else {
                new_url = url;
            }

            if ("_blank".equals(target)) {
                Utils.openUrl(getContext(), new_url);
            } else {
                // open url in the new window
                a_2.a("new_url: %s -> %s", new_url, js_url);
                final String windowUrl = new_url;
                // A final copy is needed because new_url is assigned in several branches and the
                // lambda can capture only effectively final locals.
                Utils.runOnMainThread(getContext(), () -> openWindowByScript(windowUrl));
            }

        } catch (Exception e) {
            a_2.b(e);
        }
    }

    void openWindowByScript(String url) {
        runWindowOpenScript(url);
    }

    private void runWindowOpenScript(String url) {
        try {
            // Escape the url so it stays inside the quoted JS string literal
            String escapedUrl = url == null ? null : url.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
            // The script always passes "_blank" and a fixed 100x100 size, whatever target the
            // caller gave.
            String script = String.format("javascript: window.open('%1$s', '%2$s', 'resizable=yes,scrollbars=yes,status=no,width=100,height=100')", escapedUrl, "_blank");
            this.host.loadUrl(script);
        } catch (Exception e) {
            a_2.b(e);
        }
    }

    @JavascriptInterface
    public void openDownloadManager(final String url) {
        stubVoid(url);
        // Because "downloadManager" is not "_blank", the URL always opens through the window.open
        // script path.
        openWebWindow(url, "downloadManager");
    }

    @JavascriptInterface
    public void openMediaPlayer(final String url, final String type) {
        traceVoidStub(url, type);
    }

    @JavascriptInterface
    public boolean windowLoad(int windowId, String url) {
        // An unknown windowId loads nothing, yet true is still returned; URI.create throws on a
        // malformed url before any load.
        session.getWebViewsById(windowId)
                .map(v -> (StbWebView) v)
                .ifPresent(v -> {
                    v.loadUrlEx2(URI.create(url), true);
                });

        return stub(true, windowId, url);
    }

    @JavascriptInterface
    public void showPortalWindow() {
        stubVoid();
        final Context context = getContext();
        Utils.runOnMainThread(context, this::attachAllWindows);
    }

    void attachAllWindows() {
        // Re-selects whatever view is already on top, and does nothing when the session is empty.
        this.session.getTopWebView().ifPresent(this.session::selectWebView);
    }

}
