package com.telvovia.stbemu.browser;

import android.content.Context;

public interface EpgRepository {
  /**
   * Starting needs a Context, while stopping does not.
   */
  void start(Context context);
  void stopRemoteControl();
  void restart(Context context);
}
