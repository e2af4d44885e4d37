package com.telvovia.stbemu.browser;

import android.app.Activity;

public interface ProfileSwitcher {
  /**
   * Needs an Activity to attach before reload.
   */
  void attach(Activity activity);

  void reload();
}
