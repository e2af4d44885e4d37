package com.telvovia.stbemu.prefs.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.storage.DatabaseSession;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqlPreferencesTest {

    private final DatabaseSession db = ComponentHolder.getComponent().provideDatabaseComponent();
    private final Settings2 settings = SettingsManager.getInstance().getSettings();
    private final SharedPreferences prefs = new SqlPreferences<>(db, settings);

    @Test
    public void readsStoredFieldsOrTheCallersDefault() {
        assertEquals("eng:rus:ukr", prefs.getString("keyboard_languages", "x"));
        assertEquals(5000, prefs.getInt("controls_display_timeout", 0));
        assertEquals("5000", prefs.getString("controls_display_timeout", "0"));
        assertTrue(prefs.getBoolean("rc_enabled", false));
        assertEquals(new HashSet<>(Arrays.asList("eng", "rus", "ukr")), prefs.getStringSet("keyboard_languages", null));
        // temp_dir_for_updates is stored as null; no_such_key is no field of the row.
        assertEquals("/tmp/x", prefs.getString("temp_dir_for_updates", "/tmp/x"));
        assertEquals(7, prefs.getInt("no_such_key", 7));
    }

    @Test
    public void committedEditReachesTheStoredRow() {
        prefs.edit()
                .putString("rc_device_name", "box")
                .putString("controls_display_timeout", "3000")
                .putBoolean("upnp_enabled", true)
                .putStringSet("keyboard_languages", new TreeSet<>(Arrays.asList("eng", "ger")))
                .commit();

        db.getSession().getDao(Settings2.class).detachAll();
        Settings2 stored = db.loadById(Settings2.class, settings.getId());
        assertNotSame(settings, stored);
        assertEquals("box", stored.getRcDeviceName());
        assertEquals(Integer.valueOf(3000), stored.getControlsDisplayTimeout());
        assertEquals(Boolean.TRUE, stored.getUpnpEnabled());
        assertEquals("eng:ger", stored.getKeyboardLanguages());
    }

    @Test
    public void removedOrUnsetListsGiveBackTheCallersDefault() {
        Set<String> fallback = new HashSet<>(Arrays.asList("eng"));
        assertEquals(fallback, prefs.getStringSet("temp_dir_for_updates", fallback));

        prefs.edit().remove("keyboard_languages").commit();
        assertEquals(fallback, prefs.getStringSet("keyboard_languages", fallback));

        db.getSession().getDao(Settings2.class).detachAll();
        assertNull(db.loadById(Settings2.class, settings.getId()).getKeyboardLanguages());
    }
}
