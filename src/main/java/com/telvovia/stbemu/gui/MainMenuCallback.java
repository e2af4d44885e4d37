/*
 * Declares a single no-argument callback for a menu action.
 */
package com.telvovia.stbemu.gui;

public interface MainMenuCallback {
    void onMenuAction();
}
