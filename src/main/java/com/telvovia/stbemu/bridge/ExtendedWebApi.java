/*
 * Exposes window-management calls to portal JavaScript on top of WebWindowApi. Many entry points
 * only delegate to the superclass or record the call through the stub helpers. The openWebFace
 * method and the window* family create, list, show, hide, close and resize web views held in the
 * shared session. Work that touches views goes through Utils.runBlockingOnUiThread with activity,
 * and ids come back through an AtomicInteger that starts at -1, so a view that was never created
 * is reported as -1. JSON replies are built by serializing small payload classes with
 * Salt.getGson().
 */
package com.telvovia.stbemu.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.browser.ManagedWebView;
import com.telvovia.stbemu.settings.Salt;
import com.telvovia.stbemu.webview.StbWebView;
import h.a.a_2;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings({"EmptyMethod", "SameParameterValue", "unused", "UnusedReturnValue", "unchecked", "Java8ArraySetReplaceAll"})
public class ExtendedWebApi extends WebWindowApi {

    public ExtendedWebApi(ManagedWebView host) {
        super(host);
    }

    @Override
    @Deprecated
    @JavascriptInterface
    public void closeWebWindow() {
        super.closeWebWindow();
    }

    @Override
    @Deprecated
    @JavascriptInterface
    public void showBrowserBookmarks() {
        super.showBrowserBookmarks();
    }

    @Override
    @Deprecated
    @JavascriptInterface
    public void addBrowserBookmark() {
        super.addBrowserBookmark();
    }

    @Override
    @Deprecated
    @JavascriptInterface
    public void openWebFavorites(String url, String title) {
        super.openWebFavorites(url, title);
    }

    @JavascriptInterface
    public boolean IsScreenSaverWindowExist() {
        return traceStub(false);
    }

    @Override
    @Deprecated
    @JavascriptInterface
    public void openMediaPlayer(String url, String type) {
        super.openMediaPlayer(url, type);
    }

    @Override
    @Deprecated
    @JavascriptInterface
    public void openDownloadManager(String url) {
        super.openDownloadManager(url);
    }

    @Override
    @Deprecated
    @JavascriptInterface
    public void openWebWindow(String url) {
        super.openWebWindow(url);
    }

    @Override
    @Deprecated
    @JavascriptInterface
    public void openWebWindow(String url, String target) {
        super.openWebWindow(url, target);
    }

    @JavascriptInterface
    public boolean IsWebVkWindowExist() {
        return traceStub(false);
    }

    @JavascriptInterface
    public void setVirtualKeyboardInitAttr(String path) {
        traceVoidStub(path);
    }

    @JavascriptInterface
    public void setWebFaceInitAttr(String path) {
        traceVoidStub(path);
    }

    @JavascriptInterface
    public String getCurrWebUrl() {
        return stub(getHostUrl());
    }

    @JavascriptInterface
    public void openWebCfgPortal(String url) {
        traceVoidStub(url);
    }

    @JavascriptInterface
    public String GetFocusedInputInfo() {
        return traceStub(new BlankPayload().toString());
    }

    @JavascriptInterface
    public void SetFocusedInputText(String txt) {
        traceVoidStub(txt);
    }

    @JavascriptInterface
    public void SetVirtualKeyboardCoord(String funcKey, int x, int y) {
        traceVoidStub(funcKey, x, y);
    }

    @JavascriptInterface
    public void SetVirtualKeyboardCoord(String funcKey) {
        traceVoidStub(funcKey);
    }

    @JavascriptInterface
    public void hideWindow(int windowId) {
        stubVoid(windowId);
        // An unknown windowId finds no view, so nothing changes.
        Utils.runBlockingOnUiThread(activity, () -> this.session.getWebViewsById(windowId).ifPresent(v -> {
            v.setVisibility(View.GONE);
        }));
    }

    @Override
    @Deprecated
    @JavascriptInterface
    public void InitWebWindow() {
        super.InitWebWindow();
    }

    @JavascriptInterface
    public void InitWebWindow(String path) {
        traceVoidStub(path);
    }

    @JavascriptInterface
    public void InitWebWindow(String path, String attrs) {
        traceVoidStub(path, attrs);
    }

    @JavascriptInterface
    public void raiseWebFaceWindow() {
        traceVoidStub();
    }

    @JavascriptInterface
    public void raiseWebWindow() {
        traceVoidStub();
    }

    @Deprecated
    @JavascriptInterface
    @Override
    public void setBookmarkImplUrl(String url) {
        super.setBookmarkImplUrl(url);
    }

    @JavascriptInterface
    public void resizeWebWindow(int x, int y, int w, int h) {
        stubVoid(x, y, w, h);
        // Size is applied before position, and both act on this bridge's own host view, not on a
        // window chosen by id.
        this.host.resizeTo2(w, h);
        this.host.moveTo2(x, y);
    }

    // Holds the "url" key: windowInit reads incoming JSON into it, and windowInfo serializes a
    // fresh instance whose url was never set.
    protected class WindowInfoPayload {
        @com.google.gson.annotations.SerializedName("url")
        public String url;

        @Override
        public String toString() {
            return Salt.getGson().toJson(this);
        }
    }

    // Has no fields, so its JSON carries no keys; GetFocusedInputInfo returns it as a placeholder.
    private class BlankPayload {
        @Override
        public String toString() {
            return Salt.getGson().toJson(this);
        }
    }

    // errMsg defaults to an empty string and result to an empty list. The private constructor
    // means only this class builds it, as windowList does.
    class WindowListPayload {
        @com.google.gson.annotations.SerializedName("errMsg")
        String errMsg = "";

        @com.google.gson.annotations.SerializedName("result")
        List<Integer> result = new ArrayList<>();

        private WindowListPayload() {
        }

        @Override
        public String toString() {
            return Salt.getGson().toJson(this);
        }
    }

    // Sets id only when createWebView yields a view; otherwise the caller's starting value (-1) is
    // kept.
    void resolveWebViewId(Context context, String url, AtomicInteger id) {
        Optional<Integer> opt = this.session.createWebView(context, url)
                .map(ManagedWebView::getWebViewId);
        opt.ifPresent(id::set);
    }

    @JavascriptInterface
    public int openWebFace(String url) {
        stubVoid(url);

        // Stays 0 on the local-path branch and when parsing fails, while a failed window creation
        // on the other branch returns -1.
        int id = 0;
        // Only the two checked exceptions below are caught; anything else, such as a null url
        // reaching startsWith, leaves the method.
        try {
            if (url.startsWith("/home/web")) {
                // Local webface paths carry the page to open in their "url" query parameter
                URL uri = new URL("file://" + url);
                String query = uri.getQuery();
                String[] params = query != null ? query.split("&") : new String[0];
                HashMap<String, String> map = new HashMap<>();
                for (String param : params) {
                    // "a=b=c" splits into 3 parts and "a=" into 1, because trailing empty strings
                    // are dropped, so both are skipped and logged.
                    String[] arr = param.split("=");
                    if (arr.length == 2) {
                        // On a duplicate key, the later value replaces the earlier one.
                        map.put(arr[0], arr[1]);
                    } else {
                        a_2.c("Incorrect query param length (%s): -> %d", param, arr.length);
                    }
                }
                if (map.containsKey("url")) {
                    String decoded_url = URLDecoder.decode(map.get("url"), "utf-8");

                    a_2.a("Loading url %s in external browser", decoded_url);

                    // The URL leaves the app through an implicit VIEW intent and no web view id is
                    // allocated for it.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(decoded_url));
                    getContext().startActivity(intent);
                } else {
                    a_2.c("URL param not found!");
                }
            } else {
                // Нам нужен результат из UI потока, поэтому тут используем кастомную версию runOnMainThread.
                final AtomicInteger result = new AtomicInteger(-1);
                final Context context = getContext();
                Utils.runBlockingOnUiThread(activity, () -> resolveWebViewId(context, url, result));
                // Read after the UI task has run, so the id is whatever resolveWebViewId stored,
                // or -1.
                id = result.get();
            }
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            a_2.b(e);
        }
        a_2.a("--> %d", id);
        return id;
    }

    @JavascriptInterface
    @Deprecated
    public void VkSetFocus(boolean b) {
        stubVoid(b);
        // The boolean argument is ignored, and focus always goes to the top web view if there is
        // one.
        this.session.getTopWebView().ifPresent(v -> {
            v.requestFocus();
        });
    }

    @JavascriptInterface
    public boolean closeWindow(int id) {
        // Behaves the same as windowClose: the id is removed and true is reported whether or not
        // it existed.
        this.session.removeWebViewById(id);
        return stub(true, id);
    }

    @JavascriptInterface
    public int windowInit(String json) {
        stubVoid(json);

        WindowInfoPayload obj = Salt.getGson().fromJson(json, WindowInfoPayload.class);

        AtomicInteger id = new AtomicInteger(-1);

        Context context = getContext();
        Utils.runBlockingOnUiThread(activity, () -> createWindowFromPayload(context, obj, id));

        a_2.a(" --> %d", id.get());
        return id.get();
    }

    void createWindowFromPayload(Context context, WindowInfoPayload obj, AtomicInteger id) {
        // Both branches yield obj.url, so an absent "url" key passes null to createWebView.
        String url = obj.url != null ? obj.url : null;

        this.session.createWebView(context, url)
                .map(ManagedWebView::getWebViewId)
                .ifPresent(id::set);
    }

    @JavascriptInterface
    public String windowList() {
        WindowListPayload payload = new WindowListPayload();
        // Replaces the list the field initializer already created; ids are added in the order
        // getWebViewStack returns views.
        payload.result = new ArrayList<>();
        Stream.of(this.session.getWebViewStack()).forEach(v -> {
            payload.result.add(v.getWebViewId());
        });

        return stub(payload.toString());
    }

    @JavascriptInterface
    public boolean windowClose(int id) {
        this.session.removeWebViewById(id);
        return stub(true, id);
    }

    @JavascriptInterface
    public boolean windowAttr(int id, String param) {
        // Reports true without applying param to any window.
        return stub(true, id, param);
    }

    @JavascriptInterface
    public boolean windowHide(int id) {
        // The reply is fixed before acting, so windowHide(1) reports the same value as a real
        // hide.
        boolean rc = stub(true, id);

        // Window 1 is never hidden
        if (id == 1) {
            a_2.a("--> ignoring");
        } else {
            // Unlike hideWindow, which sets GONE itself, hiding here is left to
            // session.hideWebView.
            Utils.runBlockingOnUiThread(activity, () -> this.session.hideWebView(id));
        }

        return rc;
    }

    @JavascriptInterface
    public boolean windowShow(int id) {
        // An unknown id leaves every view unchanged, yet true is still returned.
        Utils.runBlockingOnUiThread(activity, () -> this.session.getWebViewsById(id).ifPresent(v -> {
            v.setVisibility(View.VISIBLE);
        }));
        return stub(true, id);
    }

    @JavascriptInterface
    public int windowActive() {
        // The top view is cast to StbWebView to read its id, and -1 is used when the session has
        // no top view.
        int rc = this.session.getTopWebView()
                .map(v -> (StbWebView) v)
                .map(StbWebView::getWebViewId)
                .orElse(-1);

        return stub(rc);
    }

    @JavascriptInterface
    public String windowInfo(int id) {
        // The id is not used to look up a window, so the payload's url is always unset.
        return traceStub(new WindowInfoPayload().toString(), id);
    }

}
