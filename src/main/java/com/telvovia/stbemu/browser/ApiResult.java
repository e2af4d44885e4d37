/*
 * Declares key handling for Android key events: running an action for a key code, reloading key
 * mappings, checking whether a key has a mapping, and handling key down, key up and repeated-key
 * events.
 */
package com.telvovia.stbemu.browser;

import android.view.KeyEvent;

public interface ApiResult {
  void runKeyAction(int keyCode);

  void reloadKeymaps();

  boolean onKeyDown(int keyCode, KeyEvent event);

  boolean onKeyUp(int keyCode, KeyEvent event);

  boolean hasMapping(int keyCode, KeyEvent event);

  boolean onKeyMultiple(int keyCode, KeyEvent event);
}
