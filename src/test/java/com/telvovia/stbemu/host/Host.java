package com.telvovia.stbemu.host;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.webkit.WebView;
import android.widget.ListView;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.DBProfile;

import com.telvovia.stbemu.services.MagPvrService;
import com.telvovia.stbemu.webview.WebViewManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.Consumer;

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

    /**
     * Robolectric does not bind services itself, so each service's binder is registered for its
     * intent. Storage is granted for portal pages and backups in files.
     */
    public static Application prepare() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = Shadows.shadowOf(app);
        shadow.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent upnp = new Intent(app, AndroidUpnpServiceImpl.class);
        // The binder comes from an instance of the service created here, and its onBind result
        // answers bindService for that intent.
        shadow.setComponentNameAndServiceForBindServiceForIntent(upnp, upnp.getComponent(),
                Robolectric.buildService(AndroidUpnpServiceImpl.class, upnp).create().get().onBind(upnp));
        Intent pvr = new Intent(app, MagPvrService.class);
        shadow.setComponentNameAndServiceForBindServiceForIntent(pvr, pvr.getComponent(),
                Robolectric.buildService(MagPvrService.class, pvr).create().get().onBind(pvr));
        return app;
    }

    /**
     * Opens the settings as the menu does and clicks the header of this page, which shows it in
     * place of the headers.
     */
    public static AppSettings openSettings(Class<?> page) {
        // A bare activity acts as caller so Utils.openSettings starts the settings through an
        // intent, as the menu does.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.openSettings(caller);
        AppSettings settings = Robolectric.buildActivity(AppSettings.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();
        ListView headers = settings.getListView();
        for (int i = 0; i < headers.getCount(); i++) {
            // Headers match by fragment class name. With no match the header list stays shown, and
            // every matching header is clicked.
            if (page.getName().equals(((PreferenceActivity.Header) headers.getItemAtPosition(i)).fragment)) {
                headers.performItemClick(null, i, i);
            }
        }
        ShadowLooper.idleMainLooper();
        return settings;
    }

    /** Clicks the row of this preference on its settings page. */
    public static void click(PreferenceFragment page, Preference preference) {
        ListView rows = page.getView().findViewById(android.R.id.list);
        for (int i = 0; i < rows.getCount(); i++) {
            // Matched by identity with the preference object, not by key.
            if (rows.getItemAtPosition(i) == preference) {
                // Passes the adapter's item id, as a real click on the list would.
                rows.performItemClick(null, i, rows.getAdapter().getItemId(i));
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** A local portal page showing {@code text}; returns its path. */
    public static String portalPage(String text) throws IOException {
        File page = File.createTempFile("portal", ".html");
        // The page file is removed when the JVM exits.
        page.deleteOnExit();
        Files.write(page.toPath(), ("<html><body>" + text + "</body></html>").getBytes());
        return page.getPath();
    }

    public static ActivityController<MainActivity> startPortalController(String portalUrl) {
        return startPortalController(portalUrl, profile -> { });
    }

    /**
     * Sets the active profile's portal URL and what {@code setUp} sets, prepares the host and
     * starts the main screen on it.
     */
    public static ActivityController<MainActivity> startPortalController(String portalUrl, Consumer<DBProfile> setUp) {
        prepare();
        // The active profile is loaded first; saving after setUp stores its changes as well.
        SettingsManager.getInstance().loadActiveProfile();
        DBProfile profile = (DBProfile) SettingsManager.getInstance().getProfile();
        profile.setPortalUrl(portalUrl);
        setUp.accept(profile);
        profile.save();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets work posted during start-up run before the test looks at the screen.
        ShadowLooper.idleMainLooper();
        return main;
    }

    public static MainActivity startPortal(String portalUrl) {
        return startPortalController(portalUrl).get();
    }

    public static MainActivity startPortal(String portalUrl, Consumer<DBProfile> setUp) {
        return startPortalController(portalUrl, setUp).get();
    }

    /** Forgets the activities that the main screen's start-up opened: they are not a test's. */
    public static void forgetStartedActivities(Activity main) {
        // Each call removes one started intent, so the loop ends when none are left.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** The object the top web view's page script sees under {@code name}. */
    @SuppressWarnings("unchecked")
    public static <T> T js(String name) {
        // The cast is unchecked: a wrong T fails only where the caller uses the result.
        WebView web = (WebView) WebViewManager.getInstance().getTopWebView().get();
        return (T) Shadows.shadowOf(web).getJavascriptInterface(name);
    }
}
