package com.telvovia.stbemu.prefs.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.DialogPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.storage.DatabaseSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsFragmentTest {

    private Long profileId;
    private ProfileSettingsFragment fragment;

    @Before
    public void openProfileSettings() {
        Host.prepare();
        // Loads the active profile so that getProfile returns it and its id is known.
        SettingsManager.getInstance().loadActiveProfile();
        profileId = ((DBProfile) SettingsManager.getInstance().getProfile()).getId();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // openProfileSettings only starts an activity from the caller.
        AppSettings.openProfileSettings(caller, profileId);
        // AppSettings is built from that started intent, which carries the profile id.
        AppSettings settings = Robolectric.buildActivity(AppSettings.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        fragment = (ProfileSettingsFragment) settings.getFragmentManager().getFragments().get(0);
    }

    /** Clicks the preference's row, as the user does, and returns the dialog it opens. */
    private AlertDialog open(String key) {
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        Preference preference = fragment.findPreference(key);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == preference) {
                list.performItemClick(null, i, adapter.getItemId(i));
            }
        }
        ShadowLooper.idleMainLooper();
        // The dialog exists only once the row has been clicked.
        return (AlertDialog) ((DialogPreference) preference).getDialog();
    }

    private void type(String key, String text) {
        AlertDialog dialog = open(key);
        ((EditTextPreference) fragment.findPreference(key)).getEditText().setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private DBProfile stored() {
        DatabaseSession db = ComponentHolder.getComponent().provideDatabaseComponent();
        // detachAll makes loadById read the row again instead of returning the cached entity.
        db.getSession().getDao(DBProfile.class).detachAll();
        return db.loadById(DBProfile.class, profileId);
    }

    @Test
    public void portalUrlTypedIsStoredInTheProfile() {
        type("portal_url", "http://127.0.0.1:8080/stalker_portal/c/");
        assertEquals("http://127.0.0.1:8080/stalker_portal/c/", stored().getPortalUrl());
    }

    @Test
    public void chosenBoxModelIsStored() {
        AlertDialog dialog = open("stb_model");
        ListView models = dialog.getListView();
        for (int i = 0; i < models.getCount(); i++) {
            if ("MAG275".equals(String.valueOf(models.getItemAtPosition(i)))) {
                models.performItemClick(null, i, i);
            }
        }
        ShadowLooper.idleMainLooper();
        assertEquals("mag-275", stored().getStbModel());
    }

    @Test
    public void macAddressIsStoredInUpperCaseAndInvalidOnesRefused() {
        type("mac_address", " 00:1a:79:ab:cd:ef ");
        // Surrounding spaces are trimmed and hex letters upper-cased.
        assertEquals("00:1A:79:AB:CD:EF", stored().getMacAddress());
        // Five groups, dashes and a non-hex G are each refused, leaving the stored value
        // unchanged.
        type("mac_address", "00:1A:79:AB:CD");
        type("mac_address", "00-1A-79-AB-CD-EF");
        type("mac_address", "00:1A:79:AB:CD:EG");
        assertEquals("00:1A:79:AB:CD:EF", stored().getMacAddress());
    }

    @Test
    public void valueTheProfileLacksShowsEmpty() {
        open("device_id2");
        // A null field shows as an empty string in the editor.
        assertNull(stored().getDeviceId2());
        assertEquals("", ((EditTextPreference) fragment.findPreference("device_id2")).getEditText().getText().toString());
    }
}
