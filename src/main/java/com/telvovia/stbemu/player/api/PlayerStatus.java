package com.telvovia.stbemu.player.api;

/**
 * Player status code with a stopped flag that marks the status as consumed.
 */
public interface PlayerStatus {
    int getStatus();
    void setStopped(boolean stopped);

    boolean isStopped();
}
