package com.telvovia.stbemu.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.webview.WebViewManager;

import net.digitalstb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsAndLoadsThePortal() throws Exception {
        String page = Host.portalPage("portal");
        Host.startPortal(page);
        assertEquals("file://" + page, loadedUrl());
    }

    @Test
    public void incorrectPortalUrlOpensTheEditDialogWhoseSavedUrlLoads() throws Exception {
        // The app treats this URL as incorrect and shows the edit dialog instead of loading it.
        MainActivity activity = Host.startPortal("http://127.0.0.1/portal|c");

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class);
        // The message is taken to be the first child of the input's parent. A layout change breaks
        // this lookup.
        TextView message = (TextView) ((ViewGroup) input.getParent()).getChildAt(0);
        assertEquals(activity.getString(R.string.incorrect_portal_url_message), message.getText().toString());
        // The input starts with the rejected URL, so the user edits it instead of typing it again.
        assertEquals("http://127.0.0.1/portal|c", input.getText().toString());

        String page = Host.portalPage("portal");
        input.setText(page);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        // Plain SQL on stbemu.db checks the stored row itself, not the profile object in memory.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("stbemu.db").getPath(), null, 0);
        assertEquals(page, DatabaseUtils.stringForQuery(db, "SELECT PORTAL_URL FROM profiles WHERE _id = ?",
                new String[] {String.valueOf(((DBProfile) SettingsManager.getInstance().getProfile()).getId())}));
        assertEquals("file://" + page, loadedUrl());
    }

    /**
     * Depth first, with children before the view itself. Returns the first match, or null.
     */
    private static <T> T find(View view, Class<T> type) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return type.isInstance(view) ? type.cast(view) : null;
    }

    private static String loadedUrl() {
        WebView web = (WebView) WebViewManager.getInstance().getTopWebView().get();
        return Shadows.shadowOf(web).getLastLoadedUrl();
    }
}
