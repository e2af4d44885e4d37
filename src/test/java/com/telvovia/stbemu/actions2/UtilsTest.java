package com.telvovia.stbemu.actions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.host.Host;

import net.digitalstb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings password as the main screen's menu entry "preferences" meets it.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void wrongPasswordKeepsSettingsClosed() throws Exception {
        MainActivity activity = startWithPassword("4711");
        clickPreferences(activity);
        enterPassword("0000");
        // Matches the exact toast text, so a wording change breaks this check.
        assertEquals("Wrong settings password.", ShadowToast.getTextOfLatestToast());
        // Null means no activity was started, so the settings stayed closed.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rightPasswordOpensSettings() throws Exception {
        MainActivity activity = startWithPassword("4711");
        clickPreferences(activity);
        enterPassword("4711");
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AppSettings.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void freshInstallOpensSettingsWithoutAsking() throws Exception {
        MainActivity activity = start();
        clickPreferences(activity);
        // Without startWithPassword, protection keeps its default and no password dialog is shown
        // at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AppSettings.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Settings are changed before start(), so the activity starts with protection already on.
     */
    private static MainActivity startWithPassword(String password) throws Exception {
        Settings2 settings = SettingsManager.getCurrentSettings();
        settings.setSettingsPasswordProtection(true);
        settings.setSettingsPassword(password);
        return start();
    }

    private static MainActivity start() throws Exception {
        MainActivity activity = Host.startPortal(Host.portalPage("portal"));
        // Cleared so that getNextStartedActivity later sees only what the menu entry starts.
        Host.forgetStartedActivities(activity);
        return activity;
    }

    private static void clickPreferences(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.preferences, 0);
        // Lets the posted work run: the dialog shows or the settings activity starts.
        ShadowLooper.idleMainLooper();
    }

    private static void enterPassword(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) Shadows.shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}
