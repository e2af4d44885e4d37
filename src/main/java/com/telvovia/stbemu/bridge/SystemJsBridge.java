/*
 * Bridge layer directly above StbJsApi that answers system and network queries from the page. The
 * update URL comes from the env store, the gateway and DNS servers from the device's DHCP info,
 * and the PPPoE queries return a fixed empty string or false. Every result passes through the
 * inherited stub or trace helpers.
 */
package com.telvovia.stbemu.bridge;

import android.net.DhcpInfo;
import android.webkit.JavascriptInterface;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.browser.ManagedWebView;

public class SystemJsBridge extends StbJsApi {
    public SystemJsBridge(ManagedWebView webView) {
        super(webView);
    }

    @JavascriptInterface
    public void EnableVKButton(boolean enable) {
        traceVoidStub(enable);
    }

    @JavascriptInterface
    public String GetDefaultUpdateUrl() {
        return stub(getEnvStore().getString("update_url"));
    }

    @JavascriptInterface
    public String GetNetworkGateways() {
        return stub(Utils.formatIpAddress(Utils.getDhcpInfo2(activity).gateway));
    }

    @JavascriptInterface
    public String GetNetworkNameServers() {
        final DhcpInfo dhcpInfo2 = Utils.getDhcpInfo2(activity);
        // Joins both DNS servers into one string with CRLF, primary first: dns1 formatted, then
        // "\r\n", then dns2 formatted.
        return stub(
                Utils.formatIpAddress(dhcpInfo2.dns1) + "\r\n" +
                        Utils.formatIpAddress(dhcpInfo2.dns2));
    }

    @JavascriptInterface
    public String GetPppoeIp() {
        return traceStub("");
    }

    @JavascriptInterface
    public boolean GetPppoeLinkStatus() {
        // Boxes false so it passes through stub like the other results, then unboxes it for
        // JavaScript.
        return stub(Boolean.valueOf(false)).booleanValue();
    }

    @JavascriptInterface
    public void CloseWebWindow() {
        traceVoidStub();
    }
}
