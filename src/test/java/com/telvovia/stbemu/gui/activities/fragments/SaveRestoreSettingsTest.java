package com.telvovia.stbemu.gui.activities.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;
import android.widget.TextView;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;
import com.telvovia.stbemu.database.DBPortalData;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.database.RemoteControl;
import com.telvovia.stbemu.database.RemoteControlKey;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.storage.DatabaseSession;

import java.io.File;
import java.nio.file.Files;

import net.digitalstb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Save a backup from the save screen, change everything, then restore it from the restore screen. */
@RunWith(RobolectricTestRunner.class)
public class SaveRestoreSettingsTest {

    private SaveRestoreSettingsActivity activity;
    private DatabaseSession db;

    @Before
    public void database() {
        db = ComponentHolder.getComponent().provideDatabaseComponent();
    }

    @Test
    public void backupSavedOnTheSaveScreenRestoresSettingsProfilesAndKeymaps() {
        Host.prepare();
        DBProfile profile = activeProfile();
        profile.setPortalUrl("http://127.0.0.1/saved/");
        profile.save();
        setTimeout(7000);
        db.deleteAll(RemoteControlKey.class);
        db.deleteAll(RemoteControl.class);
        addRemoteControl("saved rc", 23, "ok");
        activity = Robolectric.buildActivity(SaveRestoreSettingsActivity.class).setup().get();

        File backup = save();

        profile.setPortalUrl("http://127.0.0.1/changed/");
        profile.save();
        setTimeout(1000);
        db.deleteAll(RemoteControlKey.class);
        db.deleteAll(RemoteControl.class);
        addRemoteControl("changed rc", 4, "back");

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        restore(backup);

        assertEquals("http://127.0.0.1/saved/", query("SELECT PORTAL_URL FROM profiles WHERE UUID = ?", profile.getUuid()));
        assertEquals("1", query("SELECT COUNT(*) FROM profiles WHERE UUID = ?", profile.getUuid()));
        assertEquals("7000", query("SELECT CONTROLS_DISPLAY_TIMEOUT FROM settings WHERE _id = ?", "1"));
        assertEquals("saved rc", query("SELECT GROUP_CONCAT(NAME) FROM remote_controls"));
        assertEquals("23 ok saved rc", query("SELECT k.KEY || ' ' || k.ACTION || ' ' || r.NAME FROM rc_keys k JOIN remote_controls r ON r._id = k.REMOTE_CONTROL_ID"));
    }

    @Test
    public void restoreListsOnlyBackupArchivesAndBringsBackADeletedProfileOnce() throws Exception {
        Host.prepare();
        DBProfile extra = SettingsManager.getInstance().createProfile("extra");
        extra.setPortalUrl("http://127.0.0.1/extra/");
        db.insert(extra);
        activity = Robolectric.buildActivity(SaveRestoreSettingsActivity.class).setup().get();
        File backup = save();
        new File(backup.getParentFile(), "notes.zip").createNewFile();
        new File(backup.getParentFile(), "stbemu.backup-old.txt").createNewFile();
        db.deleteById(DBProfile.class, extra.getId());
        String profiles = query("SELECT COUNT(*) FROM profiles");

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        restore(backup);
        restore(backup);

        assertEquals(String.valueOf(Integer.parseInt(profiles) + 1), query("SELECT COUNT(*) FROM profiles"));
        assertEquals("http://127.0.0.1/extra/", query("SELECT PORTAL_URL FROM profiles WHERE UUID = ?", extra.getUuid()));
    }

    @Test
    public void backupBringsBackTheProfilesPortalData() {
        Host.prepare();
        DBProfile profile = activeProfile();
        db.insertOrReplace(new DBPortalData(null, "stb", "volume", "42", profile.getId()));
        activity = Robolectric.buildActivity(SaveRestoreSettingsActivity.class).setup().get();
        File backup = save();
        db.deleteAll(DBPortalData.class);
        db.getSession().getDao(DBProfile.class).detachAll();

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        restore(backup);

        assertEquals("stb volume 42", query("SELECT GROUP_CONCAT(TAG || ' ' || NAME || ' ' || VALUE) FROM portal_data WHERE PROFILE_ID = ?",
                String.valueOf(profile.getId())));
    }

    @Test
    public void fileThatIsNoArchiveIsReportedInsteadOfRestored() throws Exception {
        Host.prepare();
        activity = Robolectric.buildActivity(SaveRestoreSettingsActivity.class).setup().get();
        File broken = new File(SaveRestoreSettingsActivity.getStoragePath(), "stbemu.backup-broken.zip");
        Files.write(broken.toPath(), "not an archive".getBytes());

        pickForRestore(broken);

        assertNotEquals(activity.getString(R.string.settings_and_profiles_restored_message), message(ShadowDialog.getLatestDialog()));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Error: "));
    }

    private File save() {
        activity.findViewById(R.id.open_save_backup_fragment).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.btn_save_settings).performClick();
        ShadowLooper.idleMainLooper();
        File[] backups = new File(SaveRestoreSettingsActivity.getStoragePath())
                .listFiles((dir, name) -> name.startsWith("stbemu.backup-") && name.endsWith(".zip"));
        assertEquals(1, backups.length);
        assertEquals(activity.getString(R.string.backup_created_successfully_message, backups[0].getPath()),
                message(ShadowDialog.getLatestDialog()));
        return backups[0];
    }

    private void restore(File backup) {
        pickForRestore(backup);
        assertEquals(activity.getString(R.string.settings_and_profiles_restored_message), message(ShadowDialog.getLatestDialog()));
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    private void pickForRestore(File backup) {
        activity.findViewById(R.id.open_restore_backup_fragment).performClick();
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(R.id.backup_file_list);
        Shadows.shadowOf(list).populateItems();
        assertEquals(1, list.getChildCount());
        assertEquals(backup.getName(), ((TextView) list.getChildAt(0).findViewById(R.id.backup_file_name)).getText().toString());
        list.getChildAt(0).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.question_restore_settings_message), message(confirm));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private DBProfile activeProfile() {
        SettingsManager.getInstance().loadActiveProfile();
        return (DBProfile) SettingsManager.getInstance().getProfile();
    }

    private void setTimeout(int ms) {
        Settings2 settings = db.loadById(Settings2.class, 1L);
        settings.setControlsDisplayTimeout(ms);
        db.insertOrReplace(settings);
    }

    private void addRemoteControl(String name, int code, String action) {
        RemoteControl rc = new RemoteControl();
        rc.setName(name);
        Long id = db.insert(rc);
        RemoteControlKey key = new RemoteControlKey();
        key.setKey(code);
        key.setAction(action);
        key.setIsLongPress(false);
        key.setIsDefault(false);
        key.setRemoteControlId(id);
        db.insert(key);
    }

    private String query(String sql, String... args) {
        SQLiteDatabase sqlite = SQLiteDatabase.openDatabase(activity.getDatabasePath("stbemu.db").getPath(), null, 0);
        try {
            return DatabaseUtils.stringForQuery(sqlite, sql, args);
        } finally {
            sqlite.close();
        }
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
