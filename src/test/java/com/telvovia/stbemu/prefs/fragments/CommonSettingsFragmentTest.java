package com.telvovia.stbemu.prefs.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.preference.DialogPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.widget.ListView;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.storage.DatabaseSession;

import net.digitalstb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class CommonSettingsFragmentTest {

    private CommonSettingsFragment fragment;

    /** Settings from the menu, then the "Common settings" header, as the user opens them. */
    @Before
    public void openCommonSettings() {
        Host.prepare();
        // The common settings page is the first fragment of the opened settings activity.
        fragment = (CommonSettingsFragment) Host.openSettings(CommonSettingsFragment.class).getFragmentManager().getFragments().get(0);
    }

    private void choose(String key, String entry) {
        Preference preference = fragment.findPreference(key);
        Host.click(fragment, preference);
        // The list exists only after the row's click has shown the dialog.
        ListView entries = ((AlertDialog) ((DialogPreference) preference).getDialog()).getListView();
        for (int i = 0; i < entries.getCount(); i++) {
            if (entry.equals(String.valueOf(entries.getItemAtPosition(i)))) {
                // Entries are matched by their shown text. The item id passed equals the position.
                entries.performItemClick(null, i, i);
            }
        }
        // The choice is written only after the main looper runs.
        ShadowLooper.idleMainLooper();
    }

    private static Settings2 stored() {
        DatabaseSession db = ComponentHolder.getComponent().provideDatabaseComponent();
        // detachAll makes loadById read the row again instead of returning the cached entity.
        db.getSession().getDao(Settings2.class).detachAll();
        return db.loadById(Settings2.class, SettingsManager.getInstance().getSettings().getId());
    }

    @Test
    public void keyboardTypeChosenIsStoredAndNoneTurnsTheKeyboardOptionsOff() {
        // This page has no rc_enabled option.
        assertNull(fragment.findPreference("rc_enabled"));

        choose("keyboard_type", fragment.getString(R.string.keyboard_type_built_in));
        // Built-in is stored as 1.
        assertEquals(Integer.valueOf(1), stored().getKeyboardType());
        assertTrue(fragment.findPreference("keyboard_languages").isEnabled());
        assertTrue(fragment.findPreference("keyboard_show_focus").isEnabled());

        choose("keyboard_type", fragment.getString(R.string.keyboard_type_none));
        // None is stored as 0 and disables both keyboard options.
        assertEquals(Integer.valueOf(0), stored().getKeyboardType());
        assertFalse(fragment.findPreference("keyboard_languages").isEnabled());
        assertFalse(fragment.findPreference("keyboard_show_focus").isEnabled());
    }

    @Test
    public void languageChosenIsStoredAndStopsTheAppAndSystemFollowsTheSystemLocale() {
        assertEquals("System", ((ListPreference) fragment.findPreference("app_language")).getEntry());
        // Clearing earlier kills makes wasKilled reflect only this choice.
        ShadowProcess.clearKilledProcesses();
        choose("app_language", "English");
        assertEquals("en", stored().getAppLanguage());
        // A language choice kills the app's own process.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

        choose("app_language", "System");
        // System is stored as "default".
        assertEquals("default", stored().getAppLanguage());
        App.getInstance().applyLocale();
        // With "default", applyLocale takes the system configuration's locale.
        assertEquals(Resources.getSystem().getConfiguration().locale, App.getInstance().getResources().getConfiguration().locale);
    }
}
