/*
 * Pairs a player name with the ConfigNode class that implements it.
 */
package com.telvovia.stbemu.player.api;

public interface MediaPlayerInfo {
    String getName();
    Class<? extends ConfigNode> getPlayerClass();
}
