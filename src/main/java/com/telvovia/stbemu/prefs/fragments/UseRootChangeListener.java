/*
 * Forwards a preference value change to UpdateSettingsFragment.onUseRootChanged and returns its
 * verdict, so the new value is saved only when that method returns true.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;

final class UseRootChangeListener implements OnPreferenceChangeListener {
  private final UpdateSettingsFragment fragment;

  private UseRootChangeListener(UpdateSettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static OnPreferenceChangeListener create(UpdateSettingsFragment fragment) {
    return new UseRootChangeListener(fragment);
  }

  @Override
  public boolean onPreferenceChange(Preference p0, Object p1) {
    return fragment.onUseRootChanged(p0, p1);
  }
}
