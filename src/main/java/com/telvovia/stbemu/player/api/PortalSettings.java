package com.telvovia.stbemu.player.api;

import com.telvovia.stbemu.browser.Profile;

/**
 * Mostly read-only view of one channel entry. Only its number can be changed, through setNumber.
 */
public interface PortalSettings {

    boolean isRadio();

    String getUrl();

    String getName();

    boolean isHd();

    int getNumber();

    boolean isFavorite();

    boolean isLocked();

    Profile getInfo();

    void setNumber(int i);
}
