package com.telvovia.stbemu.bridge;

import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.webapi.WebApiBase;
import com.telvovia.stbemu.browser.ManagedWebView;

public class StorageBridge extends WebApiBase {

    public StorageBridge(ManagedWebView hostActivity) {
        super(hostActivity);
    }

    @JavascriptInterface
    public void clear() {
        stubVoid();

        getQuinarySpec().clear();
    }

    @JavascriptInterface
    public String key(int keyIdx) {
        return stub(getQuinarySpec().observeKeys().skip(keyIdx).toBlocking().firstOrDefault(null), keyIdx);
    }

    @JavascriptInterface
    public void setItem(String key, String data) {
        stubVoid(key, data);

        getQuinarySpec().putString(key, data);
    }

    @JavascriptInterface
    public void removeItem(String key) {
        stubVoid(key);

        getQuinarySpec().remove(key);
    }

    @JavascriptInterface
    public String getItem(String key) {
        return stub(getQuinarySpec().getString(key), key);
    }
}
