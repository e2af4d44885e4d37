package com.telvovia.stbemu.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceActivity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.KeymapActivity;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.ProfileSettingsFragment;
import com.telvovia.stbemu.webview.WebViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.digitalstb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The side menu: opened by the toolbar's drawer button, its rows open their screens. The update
 * list lies on a server outside this machine; here the server setting (stbemu.server) points at a
 * closed loopback port, so the check takes its error path.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerListAdapterTest {

    private MainActivity activity;
    private DBProfile profile;

    @Before
    public void startWithPortal() throws Exception {
        activity = Host.startPortal(Host.portalPage("first"));
        profile = (DBProfile) SettingsManager.getInstance().getProfile();
        // Activities started during setup are dropped, so started() sees only those from clicks.
        Host.forgetStartedActivities(activity);
    }

    private ListView drawer() {
        return activity.findViewById(R.id.drawer);
    }

    private void openDrawer() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The toolbar's drawer button is matched by its content description.
            if (activity.getString(R.string.drawer_open).contentEquals(String.valueOf(child.getContentDescription()))) {
                child.performClick();
            }
        }
        // The drawer opens by animation and counts as visible only after frames have been drawn.
        frames();
    }

    /** Draws the screen for a second of frames, as the display does; the drawer slides on them. */
    private void frames() {
        View decor = activity.getWindow().getDecorView();
        // The bitmap is only a drawing target the size of the decor view.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 50 frames of 20 ms make the second.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            decor.draw(canvas);
        }
    }

    private List<String> rows() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < drawer().getAdapter().getCount(); i++) {
            // Rows are built from the adapter, not read from the ListView, so no layout pass is
            // needed.
            View row = drawer().getAdapter().getView(i, null, drawer());
            titles.add(((TextView) row.findViewById(R.id.drawer_item_title)).getText().toString());
        }
        return titles;
    }

    private void click(int title) {
        // Rows are found by title, so a change in menu order does not break the clicks.
        int position = rows().indexOf(activity.getString(title));
        // The click goes to a fresh row view, so the row must handle it itself, not the ListView's
        // item listener.
        drawer().getAdapter().getView(position, null, drawer()).performClick();
        frames();
    }

    private Intent started() {
        // This takes and removes the oldest started activity, or gives null when none is left.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void toolbarButtonOpensTheDrawerWhoseRowsOpenTheirScreens() throws Exception {
        openDrawer();
        DrawerLayout layout = (DrawerLayout) drawer().getParent();
        // The toolbar button must leave the drawer visible.
        assertTrue(layout.isDrawerVisible(drawer()));
        assertEquals(Arrays.asList("Current profile settings", "Common settings", "Reload portal", "Key mapping",
                "Check for updates", "IPTV providers"), rows());

        click(R.string.change_curr_profile_data);
        Intent intent = started();
        assertEquals(AppSettings.class.getName(), intent.getComponent().getClassName());
        assertEquals(ProfileSettingsFragment.class.getName(), intent.getStringExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT));
        // The profile id travels in the fragment arguments as a long under extra_profile_id.
        assertEquals((long) profile.getId(), intent.getBundleExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_ARGUMENTS)
                .getLong("extra_profile_id"));
        // Opening a screen closes the drawer.
        assertFalse(layout.isDrawerVisible(drawer()));

        click(R.string.common_settings);
        intent = started();
        assertEquals(CommonSettingsFragment.class.getName(), intent.getStringExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT));
        // EXTRA_NO_HEADERS shows the common settings alone, without the header list.
        assertTrue(intent.getBooleanExtra(PreferenceActivity.EXTRA_NO_HEADERS, false));

        click(R.string.keymaps_menu_item_title);
        assertEquals(KeymapActivity.class.getName(), started().getComponent().getClassName());

        profile.setPortalUrl(Host.portalPage("changed"));
        profile.save();
        click(R.string.btn_reload_portal);
        WebView web = (WebView) WebViewManager.getInstance().getTopWebView().get();
        // Reload reads the portal URL from the profile again, so the changed page loads.
        assertEquals("file://" + profile.getPortalUrl(), Shadows.shadowOf(web).getLastLoadedUrl());

        click(R.string.check_updates_title);
        // Up to 100 rounds of 50 ms, while the failing check completes in the background.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Cannot get a list of updates!", message.getText().toString());
    }

    @Test
    public void everyRowButReloadAndProvidersAsksTheSettingsPasswordFirst() {
        // With protection on, every row that guards settings asks for the password before opening
        // anything.
        SettingsManager.getCurrentSettings().setSettingsPasswordProtection(true);
        SettingsManager.getCurrentSettings().setSettingsPassword("4711");
        openDrawer();
        for (String title : rows()) {
            // Reset so each row's check sees only the dialog that row raised.
            ShadowAlertDialog.reset();
            drawer().getAdapter().getView(rows().indexOf(title), null, drawer()).performClick();
            ShadowLooper.idleMainLooper();
            AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
            if (title.equals(activity.getString(R.string.btn_reload_portal))
                    || title.equals(activity.getString(R.string.iptv_providers_title))) {
                assertNull(asked);
                // Whatever these rows start is taken off the list, so the null check below tests
                // only what follows.
                started();
            } else {
                assertEquals(title, activity.getString(R.string.settings_password_title),
                        Shadows.shadowOf(asked).getTitle().toString());
                // Dismissing the password dialog must open nothing.
                asked.dismiss();
            }
            assertNull(title, started());
        }
    }
}
