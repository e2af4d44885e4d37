/*
 * Forwards a preference click to UpdateSettingsFragment.openUpdatesInfo, which opens
 * UpdatesInfoActivity and returns true to mark the click as handled.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

final class UpdatesInfoClickListener implements OnPreferenceClickListener {
  private final UpdateSettingsFragment fragment;

  private UpdatesInfoClickListener(UpdateSettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static OnPreferenceClickListener create(UpdateSettingsFragment fragment) {
    return new UpdatesInfoClickListener(fragment);
  }

  @Override
  public boolean onPreferenceClick(Preference p0) {
    return fragment.openUpdatesInfo(p0);
  }
}
