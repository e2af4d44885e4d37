/*
 * Adds to ChannelLoader a setter and a getter for a FirmwareInjector held by the implementation.
 */
package com.telvovia.stbemu.webview;

import com.telvovia.stbemu.browser.ChannelLoader;
import com.telvovia.stbemu.firmware.di.FirmwareInjector;

public interface ViewSettings extends ChannelLoader {
    void setState(FirmwareInjector userData);
    FirmwareInjector getState();
}
