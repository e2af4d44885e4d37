/*
 * Finds the fragment's title and backup list views by id in the given view and stores them in its
 * fields. unbind sets those fields to null and clears the target, so a second unbind throws.
 */
package com.telvovia.stbemu.gui.activities.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import com.telvovia.stbemu.actions2.Utils;

import net.digitalstb.R;

public class RestoreSettingsFragment_ViewBinding<T extends RestoreSettingsFragment> implements Unbinder {
  protected T target;

  public RestoreSettingsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The string passed with each id names the field being bound.
    target.mSelectFilesTitle = Utils.findRequiredViewAsType(source, R.id.select_files_title, "field 'mSelectFilesTitle'", TextView.class);
    target.mBackupFilesList = Utils.findRequiredViewAsType(source, R.id.backup_file_list, "field 'mBackupFilesList'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSelectFilesTitle = null;
    target.mBackupFilesList = null;

    this.target = null;
  }
}
