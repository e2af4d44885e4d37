package com.telvovia.stbemu.browser;

import android.app.Activity;

public interface ProfileSwitcher {
  /**
   * Needs an Activity to start. Each start should be paired with stop.
   */
  void start(Activity activity);

  void stop();
}
