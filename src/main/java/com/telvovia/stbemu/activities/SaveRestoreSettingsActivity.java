/*
 * Hosts the import/export fragment and checks storage permission at start through
 * StoragePermissionHelper with request code 1. The result delivered for that code switches the
 * fragment's import and export on or off together. getStoragePath picks a base folder: the
 * external storage root when it is mounted, the public Downloads folder otherwise.
 */
package com.telvovia.stbemu.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;

import com.telvovia.stbemu.gui.activities.fragments.ImportExportFragment;
import com.telvovia.stbemu.actions2.StoragePermissionHelper;

import net.digitalstb.R;

public class SaveRestoreSettingsActivity extends AppCompatActivity {
    /**
     * Null until onCreate sets it. It stays null if, after recreation, the container holds some
     * other fragment, and the permission result then changes nothing.
     */
    private ImportExportFragment fragment;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_export);

        // The fragment is added only on a first start; after recreation the fragment manager
        // restores it, and the field is taken from the fragment manager while it is shown.
        if (savedInstanceState == null) {
            fragment = new ImportExportFragment();
            getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .commit();
        } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof ImportExportFragment) {
            fragment = (ImportExportFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }

        com.appbrain.d_2.a(this);
        // Request code 1 must match the case handled in onRequestPermissionsResult; the returned
        // flag is not used here.
        StoragePermissionHelper.hasStoragePermissions(this, 1);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Other request codes are ignored.
        switch (requestCode) {
            case 1: {
                final boolean allGranted = StoragePermissionHelper.allGranted(grantResults);

                if (fragment != null) {
                    fragment.setExportEnabled(allGranted);
                    fragment.setImportEnabled(allGranted);
                }

                break;
            }
        }
    }

    @SuppressLint("SdCardPath")
    public static String getStoragePath() {
        return
            Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                ? Environment.getExternalStorageDirectory().getAbsolutePath()
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
            ;
    }
}
