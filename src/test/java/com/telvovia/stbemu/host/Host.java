package com.telvovia.stbemu.host;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.DBProfile;

import com.telvovia.stbemu.services.MagPvrService;
import com.telvovia.stbemu.webview.WebViewManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.jupnp.android.AndroidUpnpServiceImpl;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the Android host does for the app that Robolectric leaves out: binding the app's own bound
 * services, and the user's grant of storage access for a portal page from a file.
 */
public final class Host {

    private Host() {
    }

    public static Application prepare() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = Shadows.shadowOf(app);
        shadow.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent upnp = new Intent(app, AndroidUpnpServiceImpl.class);
        shadow.setComponentNameAndServiceForBindServiceForIntent(upnp, upnp.getComponent(),
                Robolectric.buildService(AndroidUpnpServiceImpl.class, upnp).create().get().onBind(upnp));
        Intent pvr = new Intent(app, MagPvrService.class);
        shadow.setComponentNameAndServiceForBindServiceForIntent(pvr, pvr.getComponent(),
                Robolectric.buildService(MagPvrService.class, pvr).create().get().onBind(pvr));
        return app;
    }

    /** A local portal page showing {@code text}; returns its path. */
    public static String portalPage(String text) throws IOException {
        File page = File.createTempFile("portal", ".html");
        page.deleteOnExit();
        Files.write(page.toPath(), ("<html><body>" + text + "</body></html>").getBytes());
        return page.getPath();
    }

    /** Sets the active profile's portal URL, prepares the host and starts the main screen on it. */
    public static ActivityController<MainActivity> startPortalController(String portalUrl) {
        prepare();
        SettingsManager.getInstance().loadActiveProfile();
        DBProfile profile = (DBProfile) SettingsManager.getInstance().getProfile();
        profile.setPortalUrl(portalUrl);
        profile.save();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return main;
    }

    public static MainActivity startPortal(String portalUrl) {
        return startPortalController(portalUrl).get();
    }

    /** The object the top web view's page script sees under {@code name}. */
    @SuppressWarnings("unchecked")
    public static <T> T js(String name) {
        WebView web = (WebView) WebViewManager.getInstance().getTopWebView().get();
        return (T) Shadows.shadowOf(web).getJavascriptInterface(name);
    }
}
