/*
 * Forwards clicks on whatever view it is attached to to the AppSettings it was created with,
 * handing over the clicked view.
 */
package com.telvovia.stbemu.activities;

import android.view.View;

final class AppSettingsClickListener implements View.OnClickListener {
  private final AppSettings settings;

  private AppSettingsClickListener(final AppSettings settings) {
    super();

    this.settings = settings;
  }

  /**
   * The only way to build one, since the constructor is private.
   */
  public static View.OnClickListener create(final AppSettings settings) {
    return new AppSettingsClickListener(settings);
  }

  @Override
  public void onClick(final View view) {
    settings.onNavigationClick(view);
  }
}
