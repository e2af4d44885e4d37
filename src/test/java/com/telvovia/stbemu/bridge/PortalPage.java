package com.telvovia.stbemu.bridge;

import android.webkit.WebView;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.webview.WebViewManager;

import java.io.File;
import java.nio.file.Files;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app on a local portal page; {@link #js} hands out the objects the page's script sees. */
final class PortalPage {

    private PortalPage() {
    }

    static void start() throws Exception {
        Host.prepare();
        File page = File.createTempFile("portal", ".html");
        page.deleteOnExit();
        Files.write(page.toPath(), "<html><body>portal</body></html>".getBytes());
        SettingsManager.getInstance().loadActiveProfile();
        DBProfile profile = (DBProfile) SettingsManager.getInstance().getProfile();
        profile.setPortalUrl(page.getPath());
        profile.save();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    static <T> T js(String name) {
        WebView web = (WebView) WebViewManager.getInstance().getTopWebView().get();
        return (T) Shadows.shadowOf(web).getJavascriptInterface(name);
    }
}
