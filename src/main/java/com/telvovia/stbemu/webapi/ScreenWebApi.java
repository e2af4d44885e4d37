/*
 * Exposes the viewport's size, plus window resize and move requests, to page JavaScript through
 * @JavascriptInterface methods built on WebApiBase. The screen template is read once from a raw
 * resource when the class loads; if the read fails, the error is logged and the template is left
 * empty. Resize and move requests go to the host web view's resizeTo2 and moveTo2.
 */
package com.telvovia.stbemu.webapi;

import android.util.DisplayMetrics;
import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.browser.ManagedWebView;

import java.io.IOException;

import h.a.a_2;
import net.digitalstb.R;

public final class ScreenWebApi extends WebApiBase {
    private static String screenTemplate;

    static {
        try {
            screenTemplate = Utils.readStream(App.getInstance().getResources().openRawResource(R.raw.screen_api_template));
        } catch (IOException e) {
            a_2.b(e);
            screenTemplate = "";
        }
    }

    public ScreenWebApi(ManagedWebView managedWebView) {
        super(managedWebView);
        this.viewport.loadResolution();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Utils.getDefaultDisplay2(managedWebView.getContext()).getMetrics(displayMetrics);
    }

    @JavascriptInterface
    public int getWidth() {
        return this.viewport.getWidth();
    }

    @JavascriptInterface
    public int getHeight() {
        return this.viewport.getHeight();
    }

    @JavascriptInterface
    public void resizeTo(int i, int i2) {
        a_2.a("resizeTo(%d, %d)", Integer.valueOf(i), Integer.valueOf(i2));
        // A zero width or height is refused and logged; for example, resizeTo(1280, 0) returns
        // without touching the host.
        if (i == 0 || i2 == 0) {
            a_2.d(String.format("window.resizeTo(%s, %s) is forbidden", Integer.valueOf(i), Integer.valueOf(i2)));
            return;
        }
        this.host.resizeTo2(i, i2);
        Thread.yield();
    }

    /**
     * Unlike resizeTo, there is no zero check here, so moveTo(0, 0) is passed straight to the
     * host.
     */
    @JavascriptInterface
    public void moveTo(int i, int i2) {
        this.host.moveTo2(i, i2);
        Thread.yield();
    }

    @Override
    public String getTemplate() {
        return screenTemplate;
    }
}
