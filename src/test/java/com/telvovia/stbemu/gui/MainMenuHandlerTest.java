package com.telvovia.stbemu.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.webview.WebViewManager;

import net.digitalstb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's toolbar menu, clicked as the user does. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuHandlerTest {

    private MainActivity activity;
    private DBProfile profile;

    @Before
    public void startWithPortal() throws Exception {
        activity = Host.startPortal(Host.portalPage("first"));
        profile = (DBProfile) SettingsManager.getInstance().getProfile();
        // Activities started during setup are dropped, so the site intent is the next one taken.
        Host.forgetStartedActivities(activity);
    }

    private Toolbar toolbar() {
        return activity.findViewById(R.id.toolbar);
    }

    private boolean click(int id) {
        // performIdentifierAction returns whether a handler took the item. Idling then runs the
        // work it posted.
        boolean handled = toolbar().getMenu().performIdentifierAction(id, 0);
        ShadowLooper.idleMainLooper();
        return handled;
    }

    private WebView web() {
        return (WebView) WebViewManager.getInstance().getTopWebView().get();
    }

    @Test
    public void macAddressProviderSiteAndReloadDoWhatTheyName() throws Exception {
        click(R.id.btn_show_mac_address);
        assertEquals(activity.getString(R.string.mac_address_title),
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The message is "MAC address: " followed by the profile's MAC as stored.
        assertEquals("MAC address: " + profile.getMacAddress(),
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        click(R.id.key_iptv_provider_web_site);
        Intent site = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(activity.getString(R.string.iptv_provider_web_site_url), site.getDataString());

        profile.setPortalUrl(Host.portalPage("changed"));
        profile.save();
        click(R.id.btn_reload_portal);
        // Reload reads the portal URL from the profile again, so the changed page loads.
        assertEquals("file://" + profile.getPortalUrl(), Shadows.shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void boxButtonsReachThePortalAsTheirKeys() {
        // Each row holds the menu item, the key code the portal gets, and 1 when alt is set. Only
        // exit goes without alt.
        int[][] buttons = {{R.id.btn_stb_exit, 27, 0}, {R.id.btn_stb_service, 120, 1}, {R.id.btn_stb_info, 89, 1},
                {R.id.btn_stb_menu, 122, 1}, {R.id.btn_stb_app, 123, 1}, {R.id.btn_change_aspect_ratio, 117, 1}};
        for (int[] button : buttons) {
            assertTrue(click(button[0]));
            String code = String.valueOf(button[1]);
            // The key reaches the page through window.stb_injector.fireEvent as a JSON string.
            // keyCode, which and their KeyDown pair all carry the same code.
            assertEquals("window.stb_injector.fireEvent('{\"keyCode\":" + code + ",\"which\":" + code + ",\"alt\":"
                    + (button[2] == 1) + ",\"ctrl\":false,\"shift\":false,\"keyCodeKeyDown\":" + code
                    + ",\"whichKeyDown\":" + code + "}');", Shadows.shadowOf(web()).getLastEvaluatedJavascript());
        }
    }

    @Test
    public void remoteMenuKeyOpensTheMenuWhoseFlavorEntriesStayHidden() {
        // Both down and up are sent. The web view client must claim the menu key instead of
        // passing it to the page.
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            KeyEvent key = new KeyEvent(now, now, action, KeyEvent.KEYCODE_MENU, 0, 0, 0, 0, KeyEvent.FLAG_FROM_SYSTEM);
            assertTrue(Shadows.shadowOf(web()).getWebViewClient().shouldOverrideKeyEvent(web(), key));
            key.dispatch(web(), web().getKeyDispatcherState(), web());
        }
        ShadowLooper.idleMainLooper();
        // The menu key opens the toolbar's overflow menu.
        assertTrue(toolbar().isOverflowMenuShowing());

        // These items stay hidden, yet a click still counts as handled and shows no dialog.
        assertFalse(toolbar().getMenu().findItem(R.id.btn_about_app).isVisible());
        assertFalse(toolbar().getMenu().findItem(R.id.btn_profile_info).isVisible());
        assertTrue(click(R.id.btn_about_app));
        assertTrue(click(R.id.btn_profile_info));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // extra_buttons is not handled, so the click returns false.
        assertFalse(click(R.id.extra_buttons));
    }
}
