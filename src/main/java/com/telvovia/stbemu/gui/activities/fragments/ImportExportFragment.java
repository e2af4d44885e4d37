/*
 * Shows two buttons, each of which swaps the current screen in R.id.container for either the
 * save-settings screen or the restore-settings screen. Each swap is added to the back stack, so
 * Back returns here. The enable setters reach through the binding, so they work only after
 * onCreateView has run.
 */
package com.telvovia.stbemu.gui.activities.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.f.databinding.FragmentImportExportBinding;

import net.digitalstb.R;

public class ImportExportFragment extends Fragment {
    private FragmentImportExportBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_import_export,
                container,
                false);

        // The save button opens SaveSettingsFragment through onImportClick, and the restore button
        // opens RestoreSettingsFragment through onExportClick.
        binding.openSaveBackup.setOnClickListener(this::onImportClick);
        binding.openRestoreBackup.setOnClickListener(this::onExportClick);

        binding.openSaveBackup.setClickable(true);
        // Gives the save button initial focus so key navigation starts there.
        binding.openSaveBackup.requestFocus();
        binding.openRestoreBackup.setClickable(true);

        return binding.getRoot();
    }

    void onImportClick(View v) {
        replaceFragment(new SaveSettingsFragment());
    }

    void onExportClick(View v) {
        replaceFragment(new RestoreSettingsFragment());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The back stack entry is unnamed, and commit only schedules the transaction, so the swap
     * happens after this call returns.
     */
    private void replaceFragment(Fragment fragment) {
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack((String) null)
                .commit();
    }

    /**
     * binding is assigned in onCreateView, so calling this setter before the view exists throws a
     * NullPointerException.
     */
    public void setImportEnabled(boolean isEnabled) {
        binding.openSaveBackup.setEnabled(isEnabled);
    }

    public void setExportEnabled(boolean isEnabled) {
        binding.openRestoreBackup.setEnabled(isEnabled);
    }
}
