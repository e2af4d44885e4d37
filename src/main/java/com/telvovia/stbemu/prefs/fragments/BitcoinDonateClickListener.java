/*
 * Turns a preference click into a call to DonateFragment.onBitcoinsClicked and returns that
 * method's result, so the preference framework treats the click as handled when it is true.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

final class BitcoinDonateClickListener implements OnPreferenceClickListener {
  private final DonateFragment fragment;

  private BitcoinDonateClickListener(DonateFragment fragment) {
    this.fragment = fragment;
  }

  public static OnPreferenceClickListener create(DonateFragment fragment) {
    return new BitcoinDonateClickListener(fragment);
  }

  @Override
  public boolean onPreferenceClick(Preference p0) {
    return fragment.onBitcoinsClicked(p0);
  }
}
