/*
 * Portal options: UDP proxy flag and URL, custom stream protocol, player and logging flags, a
 * Profile, and a size method that can also be set.
 */
package com.telvovia.stbemu.player.api;

import com.telvovia.stbemu.browser.Profile;

public interface PortalSettings {

    boolean isUdpxyEnabled();

    String getUdpxyUrl();

    String getCustomStreamProtocol();

    boolean isPlayerEnabled();

    int getSizeMethod();

    boolean isDebugLogging();

    boolean isTraceEnabled();

    Profile getProfile();

    void setSizeMethod(int value);
}
