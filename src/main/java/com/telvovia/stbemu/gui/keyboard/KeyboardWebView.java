/*
 * Once init has run, shows the on-screen keyboard as a web page loaded from app assets, with
 * JavaScript on and a bridge named "api" added for the page. Its size starts from a base of 1867
 * by 726 and is scaled by setScale. updateLayout then fits it to the longer side of the display,
 * centres it across and places it near the bottom. A Back key press and the page's close call both
 * go to the KeyboardInterface set on this view.
 */
package com.telvovia.stbemu.gui.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.crashlytics.android.Crashlytics;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.logging.TagLogger;

public class KeyboardWebView extends WebView {
    private final static TagLogger log = TagLogger.create(KeyboardWebView.class);
    /**
     * Set through setPos, which checks it against the display bounds.
     */
    Point position = new Point();
    KeyboardSize size = new KeyboardSize();
    private KeyboardInterface keyboardInterface;
    /**
     * Display size used for the bounds check in setPos and for sizing in updateLayout; init sets
     * it.
     */
    private DisplayMetrics metrics;
    double scale = 1.0;

    public KeyboardWebView(Context context) {
        super(context);
    }

    public KeyboardWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeyboardWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScale(double scale) {
        this.scale = scale;
        // 1867 x 726 is the unscaled keyboard size
        size.width = (int) (1867.0 * scale);
        size.height = (int) (726.0 * scale);
    }

    @SuppressLint("AddJavascriptInterface")
    void init() {
        // In the layout editor a fixed 1920 by 1080 size is used instead of asking the display.
        if (isInEditMode()) {
            metrics = new DisplayMetrics();
            metrics.widthPixels = 1920;
            metrics.heightPixels = 1080;
        } else {
            metrics = Utils.getLargestDisplayMetrics(getContext());
        }
        // Metrics and size must be set before loadKeyboard, because its updateLayout reads both.
        setScale(0.55);

        configureSettings();
        loadKeyboard();
        // The bridge asks this view for its listener on each close, so one set later through
        // setKeyboardInterface reaches the bridge.
        addJavascriptInterface(new KeyboardJsBridge(() -> keyboardInterface.close()), "api");
    }

    void setPos(Point point) {
        // Bounds are inclusive, so x may equal widthPixels. The Point object itself is kept, not
        // copied, so later changes to it show through getPos.
        if (point.x < 0 || point.x > metrics.widthPixels)
            throw new IllegalArgumentException("point.x = " + point.x);
        if (point.y < 0 || point.y > metrics.heightPixels)
            throw new IllegalArgumentException("point.y = " + point.y);
        position = point;
    }

    Point getPos() {
        return position;
    }

    public void loadKeyboard() {
        // loadUrl starts loading and returns; the layout is applied right after, without waiting
        // for the page.
        loadUrl("file:///android_asset/keyboard/keyboard.html");
        updateLayout();
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("SetJavaScriptEnabled")
    void configureSettings() {
        WebSettings settings = getSettings();
        try {
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            settings.setSaveFormData(false);
            // JavaScript must be on for the keyboard page and the api bridge to work.
            settings.setJavaScriptEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setSupportMultipleWindows(false);
            settings.setAllowFileAccess(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
    }

    public void updateLayout() {
        log.debug("scaleWebView");
        log.debug("DISPLAY: h: " + metrics.heightPixels + ", w: " + metrics.widthPixels);
        // The longer side is taken as the width whatever the orientation, so a portrait display is
        // laid out as if it were landscape.
        int w = Math.max(metrics.heightPixels, metrics.widthPixels);
        int h = Math.min(metrics.heightPixels, metrics.widthPixels);

        // This factor fits the base width of 1867 to the display width; the final size is the
        // setScale size times it.
        double scale = w / 1867.0;

        log.debug("scale: " + scale);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        // With a 1920 by 1080 display and setScale(0.55), scale is 1920/1867 ≈ 1.0284. That gives
        // a width of ceil(1026 × 1.0284) = 1056 and a height of ceil(399 × 1.0284) = 411.
        params.width = (int) Math.ceil((size.width * scale));
        params.height = (int) Math.ceil((size.height * scale));
        // This centres the keyboard across the display, for example (1920 − 1056) / 2 = 432.
        params.leftMargin = (int) ((w - params.width) / 2.0);
        // The bottom edge sits 70 px above the bottom of the display, for example 1080 − 411 − 70
        // = 599.
        params.topMargin = h - params.height - 70;
        log.debug("size: " + params.width + ", " + params.height + " -> " + params.leftMargin + ", " + params.topMargin);
        setLayoutParams(params);
        requestLayout();
    }

    public void setKeyboardInterface(KeyboardInterface keyboardInterface) {
        this.keyboardInterface = keyboardInterface;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res;
        // Back is consumed here and closes the keyboard; other keys get normal WebView handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            keyboardInterface.close();
            res = true;
        } else {
            res = super.onKeyDown(keyCode, event);
        }
        return res;
    }

    /**
     * Pixel size after setScale, before the display fit in updateLayout.
     */
    class KeyboardSize {
        int width;
        int height;
    }
}
