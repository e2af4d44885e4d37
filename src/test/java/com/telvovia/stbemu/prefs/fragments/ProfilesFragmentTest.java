package com.telvovia.stbemu.prefs.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.database.DBPortalData;
import com.telvovia.stbemu.database.DBPortalDataDao;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.storage.DatabaseSession;
import com.telvovia.stbemu.webview.WebViewManager;

import net.digitalstb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings' profile list, reached through the "Profiles" header (add, open, delete), and the home-screen card that activates a profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesFragmentTest {

    private AppSettings screen;
    private DatabaseSession db;

    @Before
    public void openProfiles() {
        db = ComponentHolder.getComponent().provideDatabaseComponent();
        Host.prepare();
        screen = Host.openSettings(ProfilesFragment.class);
    }

    private ListView list() {
        return screen.findViewById(R.id.stb_profile_list);
    }

    private View row(String name) {
        for (int i = 0; i < list().getAdapter().getCount(); i++) {
            View row = list().getAdapter().getView(i, null, list());
            if (name.contentEquals(((Button) row.findViewById(R.id.stb_name)).getText())) {
                return row;
            }
        }
        return null;
    }

    private DBProfile add() {
        int before = db.queryAll(DBProfile.class).size();
        screen.findViewById(R.id.btn_add_profile).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, db.queryAll(DBProfile.class).size());
        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        DBProfile added = db.loadById(DBProfile.class,
                opened.getBundleExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_ARGUMENTS).getLong("extra_profile_id"));
        assertEquals(ProfileSettingsFragment.class.getName(), opened.getStringExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT));
        return added;
    }

    @Test
    public void addedProfileIsStoredListedAndOpensItsSettings() {
        assertEquals(db.queryAll(DBProfile.class).size(), list().getAdapter().getCount());
        DBProfile added = add();

        assertTrue(added.isCreatedByUser());
        assertTrue(added.getName(), added.getName().matches("Profile [0-9a-f]{6}"));
        assertTrue(added.getMacAddress(), added.getMacAddress().matches("00:1A:79(:[0-9A-F]{2}){3}"));
        assertEquals(db.queryAll(DBProfile.class).size(), list().getAdapter().getCount());

        row(added.getName()).findViewById(R.id.stb_name).performClick();
        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals((long) added.getId(),
                opened.getBundleExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_ARGUMENTS).getLong("extra_profile_id"));
    }

    @Test
    public void deleteAsksFirstAndTakesTheProfilesPortalDataAlong() {
        DBProfile gone = add();
        DBProfile kept = add();
        db.insertOrReplace(new DBPortalData(null, "t", "token", "a", gone.getId()));
        db.insertOrReplace(new DBPortalData(null, "t", "token", "b", kept.getId()));

        row(gone.getName()).findViewById(R.id.stb_rem_btn).performClick();
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.delete_profile_message), Shadows.shadowOf(asked).getMessage().toString());
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(row(gone.getName()) != null);

        row(gone.getName()).findViewById(R.id.stb_rem_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(row(gone.getName()));
        assertTrue(row(kept.getName()) != null);
        db.getSession().getDao(DBProfile.class).detachAll();
        assertNull(db.loadById(DBProfile.class, gone.getId()));
        assertTrue(db.queryWhere(DBPortalData.class, DBPortalDataDao.Properties.profileId.eq(gone.getId())).isEmpty());
        assertEquals(1, db.queryWhere(DBPortalData.class, DBPortalDataDao.Properties.profileId.eq(kept.getId())).size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void profileNamedByTheHomeScreenCardIsActivatedAndItsPortalLoaded() throws Exception {
        DBProfile added = add();
        String page = Host.portalPage("added");
        added.setPortalUrl(page);
        added.save();

        Intent card = new Intent(screen, MainActivity.class).putExtra("profile-id", (long) added.getId());
        Robolectric.buildActivity(MainActivity.class, card).setup();
        ShadowLooper.idleMainLooper();

        WebView web = (WebView) WebViewManager.getInstance().getTopWebView().get();
        assertEquals("file://" + page, Shadows.shadowOf(web).getLastLoadedUrl());
        assertEquals(added.getId(), SettingsManager.getInstance().getProfile().getId());
        assertEquals(added.getId(), SettingsManager.getCurrentSettings().getProfileId());
    }
}
