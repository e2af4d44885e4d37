/*
 * Routes a preference click to UpdateSettingsFragment.checkForUpdates, passing the preference
 * captured at creation together with the one actually clicked.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

final class CheckUpdatesClickListener implements OnPreferenceClickListener {
  private final UpdateSettingsFragment fragment;
  private final Preference preference;

  private CheckUpdatesClickListener(UpdateSettingsFragment fragment, Preference preference) {
    this.fragment = fragment;
    this.preference = preference;
  }

  public static OnPreferenceClickListener create(
      UpdateSettingsFragment fragment,
      Preference preference) {
    return new CheckUpdatesClickListener(fragment, preference);
  }

  @Override
  public boolean onPreferenceClick(Preference p0) {
    // The captured preference comes first because it is the one whose summary the update check
    // rewrites; the clicked preference is passed second.
    return fragment.checkForUpdates(preference, p0);
  }
}
