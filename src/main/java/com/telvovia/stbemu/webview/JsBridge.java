/*
 * Gives page JavaScript a factory for XmlHttpRequest objects and read access to two flags that
 * package code sets. The flags are static, so a setter call affects every JsBridge instance, and
 * both start as true. The script text is read from a raw resource once, when the class is loaded,
 * and is prefixed so that it can be loaded as a javascript: URL.
 */
package com.telvovia.stbemu.webview;

import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.webapi.WebApiBase;
import com.telvovia.stbemu.browser.ManagedWebView;

import net.digitalstb.R;

public final class JsBridge extends WebApiBase {
    private static boolean blockChannels = true;
    private static boolean convertAjaxXmlResponse = true;
    private static final String xmlHttpScript = "javascript: " + Utils.readRawResource(R.raw.xmlhttprequest);

    static void setBlockChannels(boolean enabled) {
        blockChannels = enabled;
    }

    @JavascriptInterface
    public boolean doBlockChannels() {
        return blockChannels;
    }

    static void setConvertAjaxXmlResponse(boolean enabled) {
        convertAjaxXmlResponse = enabled;
    }

    @JavascriptInterface
    public boolean convertAjaxXmlResponse() {
        return convertAjaxXmlResponse;
    }

    public JsBridge(ManagedWebView view) {
        super(view);
    }

    @JavascriptInterface
    public XmlHttpRequest createRequest(String method, String url) {
        // Stays null if the constructor throws, so the page receives null rather than an
        // exception.
        XmlHttpRequest xhr = null;
        try {
            xhr = new XmlHttpRequest(this.host, method, url);
        } catch (Exception e) {
            h.a.a_2.b(e);
        }
        return xhr;
    }

    static String getXmlHttpScript() {
        return xmlHttpScript;
    }
}
