package com.telvovia.stbemu;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.webview.WebViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the program under Robolectric: the real App, then MainActivity on the portal URL given as
 * {@code -Dportal=...}, and prints what the screen shows. Run it with
 * {@code mvn -B -q test -Dtest=Start -Dportal=/path/to/page.html}; its name is outside surefire's
 * default includes, so {@code mvn test} leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        String portal = System.getProperty("portal");
        if (portal == null) {
            throw new IllegalArgumentException("Give the portal URL: -Dportal=/path/to/page.html or -Dportal=http://127.0.0.1:PORT/");
        }
        MainActivity activity = Host.startPortal(portal);
        DBProfile profile = (DBProfile) SettingsManager.getInstance().getProfile();

        System.out.println("== Profile \"" + profile.getName() + "\", portal URL: " + portal);
        System.out.println("== Screen (visible views and their texts):");
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== Dialog:");
            print(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== Toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("== Portal web view loaded: " + loadedUrl());
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (!(view instanceof ViewGroup) || view instanceof WebView) {
            System.out.println("   " + view.getClass().getSimpleName()
                    + (view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId()))
                    + (view instanceof TextView ? ": " + ((TextView) view).getText() : ""));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static String loadedUrl() {
        return WebViewManager.getInstance().getTopWebView()
                .map(web -> Shadows.shadowOf((WebView) web).getLastLoadedUrl())
                .orElse("(no portal web view)");
    }
}
