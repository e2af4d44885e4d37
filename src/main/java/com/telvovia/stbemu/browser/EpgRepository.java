package com.telvovia.stbemu.browser;

import android.content.Context;

public interface EpgRepository {
  /**
   * Loading needs a Context, while clear does not.
   */
  void load(Context context);
  void clear();
  void reload(Context context);
}
