/*
 * Builds a backup of the app's settings, profiles and remote-control keymaps as a zip archive in
 * the storage directory when the user presses the save button. The click runs createBackup, which
 * names the file, calls writeBackupFile and shows a success or error message. writeBackupFile
 * first collects three JSON trees from buildBackupJsonMap, which reads the database session
 * injected into appComponent, and only then opens the archive. Each tree becomes one ".json"
 * entry, and every tree carries the same metadata object.
 */
package com.telvovia.stbemu.gui.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;
import com.telvovia.stbemu.archive.ZipWriter;
import com.telvovia.stbemu.database.DBPortalData;
import com.telvovia.stbemu.database.DBPortalDataDao;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.database.RemoteControl;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.gui.activities.KeymapBackup;
import com.telvovia.stbemu.gui.activities.ProfilesBackup;
import com.telvovia.stbemu.gui.activities.RemoteControlBackup;
import com.telvovia.stbemu.gui.activities.SettingsBackup;
import com.telvovia.stbemu.storage.DatabaseSession;
import h.a.a_2;
import org.greenrobot.greendao.query.QueryBuilder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.digitalstb.R;

public class SaveSettingsFragment extends Fragment {
    /**
     * Set by the injection call in the constructor; every build*Json method reads through it, so
     * it must be set before a save click.
     */
    protected DatabaseSession appComponent;

    public SaveSettingsFragment() {
        ComponentHolder.getComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_save_settings, container, false);
        Button saveSettingsButton = view.findViewById(R.id.btn_save_settings);
        // Clicks go straight to createBackup, so the whole backup runs on the thread that delivers
        // the click.
        saveSettingsButton.setOnClickListener(this::onSaveClick);
        saveSettingsButton.setClickable(true);
        saveSettingsButton.requestFocus();
        return view;
    }

    void onSaveClick(View v) {
        createBackup();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void createBackup() {
        Date currentTime = new Date();
        // Date.toString contains spaces and colons; replacing them gives a file name without
        // either, so a time part such as 12:30:05 becomes 12_30_05.
        String outputFileName = String.format("stbemu.backup-%s.zip", currentTime.toString().replace(" ", "-").replace(":", "_"));
        String outputPath = SaveRestoreSettingsActivity.getStoragePath() + "/" + outputFileName;
        a_2.a("outputFile: %s", outputPath);

        Context context = getContext();
        // getContext must be non-null here, since both message branches call context.getString.
        if (writeBackupFile(outputPath)) {
            Utils.showMessage(context, context.getString(R.string.info_title),
                    String.format(context.getString(R.string.backup_created_successfully_message), outputPath),
                    false);
        } else {
            Utils.showMessage(context, context.getString(R.string.msg_error),
                    String.format(context.getString(R.string.backup_creating_error_message), outputPath),
                    false);
        }
    }

    /**
     * Returns false when opening, writing any entry or closing the archive fails. A failure on one
     * entry is logged and the remaining entries are still written.
     */
    private boolean writeBackupFile(String path) {
        // All database reads finish before the archive is opened, so a slow query never leaves an
        // open file behind.
        HashMap<String, JsonElement> jsons = buildBackupJsonMap();

        ZipWriter zipWriter = new ZipWriter(path);
        boolean success = true;
        try {
            // If open throws, the loop is skipped and the finally block still tries close, which
            // can only keep success false.
            zipWriter.open();

            for (HashMap.Entry<String, JsonElement> entry : jsons.entrySet()) {
                JsonElement json = jsons.get(entry.getKey());
                try {
                    // The map key becomes the entry name, so "profiles" is written as
                    // "profiles.json"; the bytes are the compact JSON text from toString.
                    zipWriter.addEntry(entry.getKey() + ".json", new ByteArrayInputStream(json.toString().getBytes()));
                } catch (IOException e) {
                    a_2.b(e);
                    success = false;
                }
            }
        } catch (IOException e) {
            a_2.b(e);

            success = false;
        } finally {
            try {
                zipWriter.close();
            } catch (IOException e) {
                a_2.b(e);
                success = false;
            }
        }

        return success;
    }

    /**
     * Fixed flavor and version values, written unchanged into each of the three JSON files.
     */
    private JsonObject buildMetadata() {
        JsonObject metadata = new JsonObject();
        metadata.add("app_flavor", new JsonPrimitive("googleplay"));
        metadata.add("app_version", new JsonPrimitive(10090102));
        return metadata;
    }

    private JsonObject buildSettingsJson(Gson mGson) {
        SettingsBackup settingsBackup = new SettingsBackup();
        // Only the Settings2 row with id 1 is backed up.
        settingsBackup.settings = appComponent.loadById(Settings2.class, 1L);
        settingsBackup.metadata = buildMetadata();

        return (JsonObject) mGson.toJsonTree(settingsBackup);
    }

    /**
     * Loads every profile, then attaches to each one the portal data rows whose profileId matches
     * its id, so the portals are nested inside their profile in the JSON.
     */
    private JsonObject buildProfilesJson(Gson mGson) {
        ProfilesBackup backupProfiles = new ProfilesBackup();
        backupProfiles.profiles = appComponent.queryAll(DBProfile.class);
        for (DBProfile profile : backupProfiles.profiles) {
            try {
                profile.setDbPortalDataList(
                        ((QueryBuilder) appComponent.buildQuery(DBPortalData.class)
                            .get())
                            .where(DBPortalDataDao.Properties.profileId.eq(profile.getId()))
                            .list()
                );
            } catch (IllegalArgumentException ignored) {
                a_2.b(ignored);
            }
        }
        backupProfiles.metadata = buildMetadata();

        return (JsonObject) mGson.toJsonTree(backupProfiles);
    }

    private JsonObject buildRemoteControlsJson(Gson mGson) {
        KeymapBackup backupKeymap = new KeymapBackup();
        backupKeymap.remoteControls = new ArrayList<>();
        backupKeymap.metadata = buildMetadata();

        // Only the name and keys of each remote control are copied, so any other RemoteControl
        // field is not backed up.
        for (RemoteControl remoteControl: appComponent.queryAll(RemoteControl.class)) {
            RemoteControlBackup remoteControlBackup = new RemoteControlBackup();
            remoteControlBackup.name = remoteControl.getName();
            remoteControlBackup.keys = remoteControl.getKeys();

            backupKeymap.remoteControls.add(remoteControlBackup);
        }

        return (JsonObject) mGson.toJsonTree(backupKeymap);
    }

    private HashMap<String, JsonElement> buildBackupJsonMap() {
        // With excludeFieldsWithoutExposeAnnotation, Gson writes only fields marked @Expose, so a
        // field of a backup class without it is left out of the file.
        Gson mGson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        // A HashMap has no fixed iteration order, so the order of entries in the zip is not
        // defined.
        HashMap<String, JsonElement> jsons = new HashMap<>();
        jsons.put("settings", buildSettingsJson(mGson));
        jsons.put("profiles", buildProfilesJson(mGson));
        jsons.put("remote_controls", buildRemoteControlsJson(mGson));
        a_2.a("JSON: %s", jsons.toString());

        return jsons;
    }
}
