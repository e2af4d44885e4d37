package com.telvovia.stbemu.player.api;

/**
 * Event carrying only a title. Streamed by observeTitles on ConfigNode and ConfigRepository.
 */
public interface ConfigEvent {
    String getTitle();
}
