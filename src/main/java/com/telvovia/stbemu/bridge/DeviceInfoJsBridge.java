/*
 * Exposes device identity getters to page JavaScript. Each one hands its fromSettings flag
 * unchanged to an inherited helper and returns that helper's string.
 */
package com.telvovia.stbemu.bridge;

import android.webkit.JavascriptInterface;
import com.telvovia.stbemu.browser.ManagedWebView;

public class DeviceInfoJsBridge extends DisplayJsBridge {
    public DeviceInfoJsBridge(ManagedWebView webView) {
        super(webView);
    }

    /**
     * The fromSettings flag is forwarded as is; which source it selects is decided by the
     * inherited helper, not here.
     */
    @JavascriptInterface
    public String GetDeviceSerialNumber(boolean fromSettings) {
        return getSerial(fromSettings);
    }

    @JavascriptInterface
    public String GetDeviceVendor(boolean fromSettings) {
        return resolveVendor(fromSettings);
    }

    @JavascriptInterface
    public String GetDeviceModel(boolean fromSettings) {
        return resolveModel(fromSettings);
    }

    @JavascriptInterface
    public String GetDeviceMacAddress(boolean fromSettings) {
        return getMacAddressString(fromSettings);
    }
}
