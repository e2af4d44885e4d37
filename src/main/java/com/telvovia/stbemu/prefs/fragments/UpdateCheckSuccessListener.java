/*
 * RxJava success consumer that casts the emitted item to ReleaseListResponse and passes it, with
 * the preference captured at creation, to UpdateSettingsFragment.onUpdateCheckSucceeded.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.preference.Preference;

import com.telvovia.stbemu.update.model.ReleaseListResponse;

import io.reactivex.functions.Consumer;

final class UpdateCheckSuccessListener implements Consumer {
  private final UpdateSettingsFragment fragment;
  private final Preference preference;

  private UpdateCheckSuccessListener(UpdateSettingsFragment fragment, Preference preference) {
    this.fragment = fragment;
    this.preference = preference;
  }

  public static Consumer create(UpdateSettingsFragment fragment, Preference preference) {
    return new UpdateCheckSuccessListener(fragment, preference);
  }

  @Override
  public void accept(Object p0) throws Exception {
    // The raw Consumer type means the item arrives as Object; an item of any other type would
    // throw ClassCastException here.
    fragment.onUpdateCheckSucceeded(preference, (ReleaseListResponse)p0);
  }
}
