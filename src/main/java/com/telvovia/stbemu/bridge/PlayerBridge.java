/*
 * Binds a WebApiBase to the given ManagedWebView and adds no members of its own.
 */
package com.telvovia.stbemu.bridge;

import com.telvovia.stbemu.webapi.WebApiBase;
import com.telvovia.stbemu.browser.ManagedWebView;

public class PlayerBridge extends WebApiBase {

    public PlayerBridge(ManagedWebView webView) {
        super(webView);
    }
}
