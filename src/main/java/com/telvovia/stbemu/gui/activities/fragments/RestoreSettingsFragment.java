/*
 * Lists the backup archives in the storage folder and asks for confirmation when one is picked. It
 * then reads each archive entry as JSON and writes settings, profiles with their portal data, and
 * remote controls into the database through the injected DatabaseSession. Both the ListView item
 * listener and each row's own click listener lead to confirmRestore, and a confirmed restore runs
 * synchronously in the dialog's click callback. Injection happens in the constructor. Views are
 * bound in onCreateView and released in onDestroyView.
 */
package com.telvovia.stbemu.gui.activities.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.logging.TagLogger;
import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;
import com.telvovia.stbemu.database.DBPortalData;
import com.telvovia.stbemu.database.DBPortalDataDao;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.database.DBProfileDao;
import com.telvovia.stbemu.database.RemoteControl;
import com.telvovia.stbemu.database.RemoteControlKey;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.functions.DatabaseUpgradeHelper;
import com.telvovia.stbemu.gui.activities.KeymapBackup;
import com.telvovia.stbemu.gui.activities.ProfilesBackup;
import com.telvovia.stbemu.gui.activities.RemoteControlBackup;
import com.telvovia.stbemu.gui.activities.SettingsBackup;
import com.telvovia.stbemu.storage.DatabaseSession;

import h.a.a_2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.inject.Inject;

import net.digitalstb.R;

import org.apache.commons.io.IOUtils;

public class RestoreSettingsFragment extends Fragment {

    private static final TagLogger LOG = TagLogger.create(RestoreSettingsFragment.class);

    private static final String TAG = RestoreSettingsFragment.class.getName();
    @Inject
    protected SettingsManager settings;
    @Inject
    protected DatabaseSession daoSession;
    @BindView(R.id.select_files_title)
    TextView mSelectFilesTitle;
    @BindView(R.id.backup_file_list)
    ListView mBackupFilesList;
    private Unbinder unbinder;

    public RestoreSettingsFragment() {
        // Injecting in the constructor means settings and daoSession are set before any lifecycle
        // callback or restore can use them.
        ComponentHolder.getComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_restore_settings, container, false);
        // The returned Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);

        // adapter:
        mBackupFilesList.setAdapter(new BackupFilesAdapter(getContext(), 0));
        // Focuses the list so key navigation can move straight through the backup rows.
        mBackupFilesList.requestFocus();

        // click listener:
        mBackupFilesList.setOnItemClickListener((parent, visibleView, position, id) -> this.onBackupFileSelected(parent, visibleView, position, id));

        return view;
    }

    void onBackupFileSelected(AdapterView parent, View view, int position, long id) {
        LOG.debug("OnItemClickListener: " + position);
        // Items come from BackupFilesAdapter, so each row item is a BackupFileInfo whose path is
        // the archive's absolute path.
        final BackupFileInfo backupFileInfo = (BackupFileInfo) parent.getItemAtPosition(position);
        confirmRestore(backupFileInfo.path);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the references to mSelectFilesTitle and mBackupFilesList so the destroyed view
        // hierarchy is not held by the fragment.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Processes entries in the archive's own order and reads each one fully into a string before
     * dispatching on its name. An IOException stops the loop and shows a toast, and entries
     * restored before it stay written. The success message is shown only when the loop finishes.
     * RuntimeExceptions raised by the restore methods, such as Gson parse errors, are not caught
     * here and leave the method.
     */
    private void unpackArchive(String backupFile) {

        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(backupFile);
            Enumeration<? extends ZipEntry> entries;

            final Gson gson = new Gson();

            entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = entries.nextElement();
                a_2.a("unpacking entry: %s", zipEntry.getName());

                BufferedInputStream inputStream = new BufferedInputStream(zipFile.getInputStream(zipEntry));
                // IOUtils.toString without a charset argument decodes with the platform default
                // charset.
                final String content = IOUtils.toString(inputStream);

                // Names must match exactly, so an entry stored under a folder prefix such as
                // "x/settings.json" falls to the default branch and is skipped.
                switch (zipEntry.getName()) {
                    case "settings.json":
                        restoreSettings2(gson, content);
                        break;
                    case "profiles.json":
                        restoreProfiles2(gson, content);
                        break;
                    case "remote_controls.json":
                        restoreRemoteControls2(gson, content);
                        break;
                    default:
                        a_2.a("Unknown entry name: %s", zipEntry.getName());
                }
            }
        } catch (IOException e) {
            a_2.b(e);
            Utils.showToast(getContext(), "Error: " + e.getMessage());
            return;
        } finally {
            // Closing happens in finally, so the archive is closed on success and on the early
            // return after an IOException.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    a_2.b(e);
                }
            }
        }

        Utils.showMessageRes(getActivity(),
                R.string.info_title,
                R.string.settings_and_profiles_restored_message,
                false);
    }

    /**
     * Overlays the non-null fields of the backed-up settings onto the stored settings row with id
     * 1 and writes that row back. If the backup has no settings object, the loaded row is written
     * back unchanged. bkp.metadata is dereferenced without a null check, so the JSON must contain
     * it.
     */
    private void restoreSettings2(Gson gson, String content) {
        a_2.a("restoreSettings()");

        final SettingsBackup bkp = gson.fromJson(content, SettingsBackup.class);

        a_2.a("restoring settings with id: " + (bkp.settings != null ? bkp.settings.getId() : null));
        a_2.a("metadata: " + bkp.metadata.toString());

        final Settings2 newSettings = daoSession.loadById(Settings2.class, 1L);
        if (bkp.settings != null) {
            copyFields(bkp.settings, newSettings);
        }

        daoSession.insertOrReplace(newSettings);
    }

    /**
     * Copies every field declared by the runtime class, including any id field, but not inherited
     * fields. Null source values are skipped, so the target keeps its own value there. For
     * example, a source name of null and a target name of "A" leaves "A". When the two classes
     * differ, nothing is copied and only a message is logged.
     */
    private <T> void copyFields(T from, T to) {

        if (!from.getClass().equals(to.getClass())) {
            a_2.d("copyFrom: Source class and target class should match!");
        } else {
            for (Field f : from.getClass().getDeclaredFields()) {
                f.setAccessible(true);
                try {
                    final Object val = f.get(from);
                    if (val != null) {
                        f.set(to, val);
                    }
                } catch (IllegalAccessException e) {
                    a_2.b(e);
                }
            }
        }
    }

    /**
     * Matches each backed-up profile to a stored one by uuid. A match is overlaid with the
     * backup's fields, gets its portal data replaced, and is written back. A profile with no match
     * is built from settings.createProfile, overlaid, inserted, and then gets its portal data. A
     * constraint failure on insert is logged, and portal data is still restored for that profile.
     * bkp.profiles and bkp.metadata must be present in the JSON.
     */
    private void restoreProfiles2(Gson gson, String content) {
        a_2.a("restoreProfiles()");

        final ProfilesBackup bkp = gson.fromJson(content, ProfilesBackup.class);

        a_2.a("restoring profiles");
        a_2.a("metadata: %s", bkp.metadata);

        for (DBProfile src : bkp.profiles) {
            a_2.a("Restoring profile %s", src.getUuid());

            // look for profile with same uuid in db:
            final DBProfile dst = daoSession.loadWhere(DBProfile.class,
                    DBProfileDao.Properties.Uuid.eq(src.getUuid()));

            if (dst != null) {
                // profile with same uuid exists - overwrite it:
                copyFields(src, dst);

                // restore portal sections (DBPortalData) for this profile:
                restoreProfileData(dst);

                a_2.a("    -> profile exists, rewriting");
                // Portal data is restored before this write, which works because dst already has
                // its database id.
                daoSession.insertOrReplace(dst);

            } else {
                a_2.a("    -> profile.doesn't exits. Creating a new one with this ID.");

                // create a new empty profile:
                DBProfile newProfile = settings.createProfile((String) null);

                // copy all fields from src into new profile:
                copyFields(src, newProfile);

                // clear the source profile's ID:
                src.setId(null);

                // insert this profile into database:
                try {
                    // restoreProfileData below reads newProfile's id after this insert; if that id
                    // is null, the step that deletes old portal data is skipped.
                    daoSession.insert(newProfile);
                } catch (SQLiteConstraintException e) {
                    a_2.c("Profile %s  already exists. Skipping", src);
                }

                // restore portal sections (DBPortalData) for this profile:
                restoreProfileData(newProfile);
            }
        }

        try {
            // Backups whose metadata app_version is below 10080000 get the migration run over the
            // whole database after the import. A missing or non-numeric app_version throws inside
            // this try and is only logged.
            if (bkp.metadata.get("app_version").getAsInt() < 10080000) {
                DatabaseUpgradeHelper.migrateDataToVersion12(daoSession.getDaoSession());
            }
        } catch (Exception e) {
            a_2.b(e);
        }
    }

    /**
     * Replaces a profile's portal data. The first step deletes every stored DBPortalData row whose
     * profileId equals the profile's id. Each entry in the profile's portal data list is then
     * saved with its id cleared, so it gets a new row, and with its profileId pointed at this
     * profile. An exception in the save loop is logged, and rows saved before it remain.
     */
    private void restoreProfileData(DBProfile profile) {
        Long profileId = profile.getId();
        a_2.a("Restoring profile data for profile %d", profileId);

        if (profile.getId() != null) {
            a_2.a("Removing old data");
            final List<DBPortalData> portalData = ((org.greenrobot.greendao.query.QueryBuilder) daoSession.buildQuery(DBPortalData.class).get())
                    .where(DBPortalDataDao.Properties.profileId.eq(profileId))
                    .list();
            daoSession.deleteAll(portalData);
        }

        try {
            for (DBPortalData pData : profile.getDbPortalDataList()) {

                // clear old id:
                pData.setId(null);

                // update new profile id:
                pData.setProfileId(profileId);

                a_2.a("Inserting data: %s", pData);
                daoSession.save(pData);
            }
        } catch (Exception e) {
            a_2.b(e);
        }
    }

    /**
     * Parses the remote control backup and runs importRemoteControls inside one database
     * transaction. Constraint exceptions are only reported to Crashlytics. Any other exception is
     * logged, reported, and shown to the user as a warning dialog.
     */
    private void restoreRemoteControls2(Gson gson, String content) {
        a_2.a("restoreRemoteControls()");

        final KeymapBackup bkp = gson.fromJson(content, KeymapBackup.class);

        try {

            // import backup:
            daoSession.getSession().runInTx(() -> importRemoteControls(bkp));

        } catch (SQLiteConstraintException e) {
            Crashlytics.getInstance().core.logException(e);
        } catch (Exception e) {
            a_2.b(e);
            Crashlytics.getInstance().core.logException(e);
            Utils.showMessageRes(getContext(),
                    R.string.warning_title,
                    R.string.error_cannot_restore_remote_controls_message,
                    false);
        }

    }

    /**
     * Deletes all remote control keys and then all remote controls, so existing controls are
     * replaced rather than merged. Each backed-up control is inserted, and the id returned by that
     * insert becomes the remoteControlId of its keys. A null id skips that control's keys. A key
     * that hits a constraint shows a toast naming its key and action, and the loop moves on to the
     * next key.
     */
    void importRemoteControls(KeymapBackup bkp) {
        // wipe user's rcs:
        daoSession.deleteAll(RemoteControlKey.class);
        daoSession.deleteAll(RemoteControl.class);

        for (RemoteControlBackup rcBkp : bkp.remoteControls) {
            RemoteControl remoteControl = new RemoteControl();
            a_2.a("Restoring remote control %s", rcBkp.name);

            remoteControl.setName(rcBkp.name);

            final Long id = daoSession.insert(remoteControl);

            if (id == null) {
                a_2.a("Remote control not saved. Skipping adding keys.");
                continue;
            }

            for (RemoteControlKey key : rcBkp.keys) {
                try {
                    key.setRemoteControlId(id);
                    daoSession.insert(key);
                } catch (SQLiteConstraintException e) {
                    Utils.showToast(getContext(), String.format(getString(R.string.skip_restore_rc_key_already_exists_message), "(" + key.getKey() + ": " + key.getAction() + ")"));
                }
            }
        }
    }

    /**
     * Returns the absolute paths of files in the storage folder whose names start with
     * "stbemu.backup-" and end with ".zip". Both checks are case-sensitive, and the order is
     * whatever File.listFiles returns. listFiles returns null when the folder is missing or is not
     * a directory. That null causes a NullPointerException, which is rethrown as "Directory list
     * error" for the adapter to show.
     */
    private ArrayList<String> listBackupFiles() throws NullPointerException {
        final ArrayList<String> files = new ArrayList<>();
        String entryName;
        String startsWith = "stbemu.backup-";
        String endsWith = ".zip";

        final File folder = new File(SaveRestoreSettingsActivity.getStoragePath());

        try {
            LOG.debug("Folder: " + folder.getAbsolutePath());
            for (File file : folder.listFiles()) {
                entryName = file.getName();
                if (entryName.startsWith(startsWith) && entryName.endsWith(endsWith)) {
                    files.add(file.getAbsolutePath());
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            throw new NullPointerException("Directory list error");
        }
        return files;
    }

    /**
     * The OK button starts the restore on the main thread, and Cancel only dismisses the dialog,
     * so nothing is restored unless OK is pressed.
     */
    private void confirmRestore(final String backupFile) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setTitle(getString(R.string.info_title));
        dialog.setMessage(getString(R.string.question_restore_settings_message));

        dialog.setButton(AlertDialog.BUTTON_POSITIVE,
                getString(R.string.btn_ok),
                (d, w) -> onRestoreConfirmed(backupFile, d, w));

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE,
                getString(R.string.btn_cancel),
                (d, w) -> {
                    d.dismiss();
                });

        dialog.show();
    }

    void onRestoreConfirmed(final String backupFile, DialogInterface d, int w) {
        unpackArchive(backupFile);
    }

    /**
     * path is used for the restore, while fileName, date and folder are only displayed in the row.
     */
    class BackupFileInfo {
        String path;
        String fileName;
        String date;
        String folder;
    }

    /**
     * Fills itself once in its constructor by scanning the backup folder. getView is overridden,
     * so the resource id given to super is not used for rows.
     */
    class BackupFilesAdapter extends ArrayAdapter<BackupFileInfo> {

        final Context context;

        BackupFilesAdapter(Context context, int resource) {
            super(context, resource);
            this.context = context;

            try {
                final ArrayList<String> filenames = listBackupFiles();

                final ArrayList<BackupFileInfo> fileInfoList = new ArrayList<>();
                for (String filename : filenames) {
                    LOG.debug("Found zip archive " + filename);
                    File file = new File(filename);
                    BackupFileInfo info = new BackupFileInfo();
                    info.path = filename;
                    info.fileName = file.getName();
                    // getParentFile is non-null here because listBackupFiles returns absolute
                    // paths.
                    info.folder = file.getParentFile().getAbsolutePath();
                    // skip the folder, the path separator and the file name prefix
                    info.date = filename.substring(info.folder.length() + 1 + "stbemu.backup-".length())
                            .replace("-", " ")
                            .replace("_", ":")
                            .replace(".zip", "");

                    // For folder F and file F/stbemu.backup-A-B_C.zip, the substring above starts
                    // after F, the separator and the prefix, giving A-B_C.zip. Replacing every "-"
                    // and "_" and removing ".zip" then gives the date "A B:C".
                    fileInfoList.add(info);
                }

                addAll(fileInfoList);

            } catch (NullPointerException e) {
                // The message is "Directory list error" when the folder cannot be listed, and the
                // list stays empty.
                Utils.showToast(getContext(), "Error: " + e.getMessage());
            }
        }

        /**
         * Recycles rows through the view holder stored in the tag, so findViewById runs only when
         * a row is first inflated.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BackupFileViewHolder holder = null;

            if (convertView == null) {
                // The cast requires the adapter's context to be an Activity.
                final LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
                convertView = layoutInflater.inflate(R.layout.backup_file_item, parent, false);

                convertView.setClickable(true);

                holder = new BackupFileViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.backup_file_name);
                holder.dateView = (TextView) convertView.findViewById(R.id.backup_file_date);
                holder.pathView = (TextView) convertView.findViewById(R.id.backup_file_path);
                convertView.setTag(holder);
            } else {
                holder = (BackupFileViewHolder) convertView.getTag();
            }

            final BackupFileInfo item = getItem(position);
            holder.nameView.setText(item.fileName);
            holder.dateView.setText(item.date);
            holder.pathView.setText(item.folder);
            // The listener is set on every bind, so a recycled row restores the item it currently
            // shows rather than an earlier one.
            convertView.setOnClickListener((v) -> onBackupItemClicked(item, v));

            return convertView;
        }

        void onBackupItemClicked(BackupFileInfo item, View v) {
            confirmRestore(item.path);
        }
    }

    /**
     * Caches a row's three text views so recycled rows skip the view lookups.
     */
    private class BackupFileViewHolder {
        TextView nameView;
        TextView dateView;
        TextView pathView;
    }
}
