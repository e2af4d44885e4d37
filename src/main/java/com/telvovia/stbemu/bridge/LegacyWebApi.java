/*
 * Exposes five JavaScript-callable methods to pages in a ManagedWebView; each method's only action
 * is passing its arguments, if any, to traceVoidStub inherited from WebApiBase.
 */
package com.telvovia.stbemu.bridge;

import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.browser.ManagedWebView;
import com.telvovia.stbemu.webapi.WebApiBase;

public class LegacyWebApi extends WebApiBase {

    public LegacyWebApi(ManagedWebView host) {
        super(host);
    }

    @JavascriptInterface
    public void setBookmarkImplUrl(String url) {
        traceVoidStub(url);
    }

    @JavascriptInterface
    public void openWebFavorites() {
        traceVoidStub();
    }

    @JavascriptInterface
    public void closeWebWindow() {
        traceVoidStub();
    }

    @JavascriptInterface
    public void InitWebWindow() {
        traceVoidStub();
    }

    @Deprecated
    @JavascriptInterface
    public void setVirtualKeyboardImplUrl(String implUrl) {
        traceVoidStub(implUrl);
    }

}
