/*
 * Exposes a localStorage-style key/value API to page JavaScript. Each call passes its arguments,
 * or its result with them, to the base-class stub helpers and delegates to the store from
 * getStorageStore.
 */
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

        getStorageStore().clear();
    }

    @JavascriptInterface
    public String key(int keyIdx) {
        // Skips keyIdx keys and blocks for the next, so an index at or past the key count returns
        // null; order follows observeKeys.
        return stub(getStorageStore().observeKeys().skip(keyIdx).toBlocking().firstOrDefault(null), keyIdx);
    }

    @JavascriptInterface
    public void setItem(String key, String data) {
        stubVoid(key, data);

        getStorageStore().putString(key, data);
    }

    @JavascriptInterface
    public void removeItem(String key) {
        stubVoid(key);

        getStorageStore().remove(key);
    }

    @JavascriptInterface
    public String getItem(String key) {
        return stub(getStorageStore().getString(key), key);
    }
}
