/*
 * Forwards clicks on a view to ProfilesFragment.onAddProfileClick for the fragment it was built
 * with; create is the only way to build one, since the constructor is private.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.view.View;
import android.view.View.OnClickListener;

final class AddProfileClickListener implements OnClickListener {
  private final ProfilesFragment fragment;

  private AddProfileClickListener(ProfilesFragment fragment) {
    this.fragment = fragment;
  }

  public static OnClickListener create(ProfilesFragment fragment) {
    return new AddProfileClickListener(fragment);
  }

  @Override
  public void onClick(View p0) {
    fragment.onAddProfileClick(p0);
  }
}
