/*
 * RxJava error consumer that casts the item to Throwable and passes it, with the preference
 * captured at creation, to UpdateSettingsFragment.onUpdateCheckFailed.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.preference.Preference;

import io.reactivex.functions.Consumer;

final class UpdateCheckErrorListener implements Consumer {
  private final UpdateSettingsFragment fragment;
  private final Preference preference;

  private UpdateCheckErrorListener(UpdateSettingsFragment fragment, Preference preference) {
    this.fragment = fragment;
    this.preference = preference;
  }

  public static Consumer create(UpdateSettingsFragment fragment, Preference preference) {
    return new UpdateCheckErrorListener(fragment, preference);
  }

  @Override
  public void accept(Object p0) throws Exception {
    // Declared as a raw Consumer, so the error arrives as Object and is cast back here.
    fragment.onUpdateCheckFailed(preference, (Throwable)p0);
  }
}
