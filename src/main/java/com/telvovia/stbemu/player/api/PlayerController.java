/*
 * Takes a ConfigRepository through bindManager and offers start and stop.
 */
package com.telvovia.stbemu.player.api;

public interface PlayerController {
    void bindManager(ConfigRepository manager);
    void start();
    void stop();
}
