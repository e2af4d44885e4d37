package com.telvovia.stbemu.player.api;

/**
 * Status entry identified by an index that can be switched on or off.
 */
public interface PlayerStatus {
    int getIndex();
    void setEnabled(boolean enabled);

    boolean isEnabled();
}
