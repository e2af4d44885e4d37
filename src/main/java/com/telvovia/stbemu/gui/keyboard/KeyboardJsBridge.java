/*
 * Exposes calls to the keyboard page's JavaScript. It closes the keyboard through the given
 * listener, sends key codes to the top web view, stores the chosen language and returns the
 * language config as JSON. Its settings are filled from the dependency component when the bridge
 * is built.
 */
package com.telvovia.stbemu.gui.keyboard;

import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.webview.WebViewManager;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KeyboardJsBridge {
    Settings2 settings;
    private KeyboardInterface listener;

    KeyboardJsBridge(KeyboardInterface listener) {
        this.listener = listener;
        // Fills settings through the component, which the language and config calls need.
        ComponentHolder.getComponent().inject(this);
    }

    @JavascriptInterface
    public void close() {
        listener.close();
    }

    @JavascriptInterface
    public void onKeyCode(int keyCode) {
        // A key code is dropped when no web view is on top; otherwise it is turned into a script
        // and run in that view.
        WebViewManager.getInstance().getTopWebView().ifPresent(KeyCodeConsumer.create(keyCode));
    }

    @JavascriptInterface
    public void onString(String key) {
    }

    @JavascriptInterface
    public void onLanguageChanged(String lang) {
        // The language is stored and saved at once, so the next loadConfig returns it as
        // active_language.
        settings.setKeyboardActiveLanguage(lang);
        settings.save();
    }

    @JavascriptInterface
    public String loadConfig() {
        JSONObject obj = new JSONObject();
        try {
            // The stored language list is separated by colons, so "en:ru" becomes ["en","ru"].
            obj.put("languages", new JSONArray(Arrays.asList(settings.getKeyboardLanguages().split(":"))));
            obj.put("active_language", settings.getKeyboardActiveLanguage());
        } catch (JSONException e) {
            // On a JSON error, the fields put so far are still returned.
            e.printStackTrace();
        }
        return obj.toString();
    }
}
