package com.telvovia.stbemu.browser;

import android.view.KeyEvent;

public interface ApiResult {
  void setInputMode(int mode);

  void clear();

  /**
   * These follow Android key callbacks: returning true marks the event as handled.
   */
  boolean onKeyDown(int keyCode, KeyEvent event);

  boolean onKeyUp(int keyCode, KeyEvent event);

  boolean onKeyLongPress(int keyCode, KeyEvent event);

  boolean onKeyMultiple(int keyCode, KeyEvent event);
}
