/*
 * Adds one JavaScript-callable method, setAutoUpdateInitAttr, to the firmware update bridge; it
 * only passes its argument to traceVoidStub and changes no state.
 */
package com.telvovia.stbemu.bridge;

import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.browser.ManagedWebView;

public class AutoUpdateInterface extends FirmwareUpdateInterface {
    public AutoUpdateInterface(ManagedWebView context) {
        super(context);
    }

    @JavascriptInterface
    public void setAutoUpdateInitAttr(String attr) {
        traceVoidStub(attr);
    }
}
