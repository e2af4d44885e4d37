package com.telvovia.stbemu.player.api;

/**
 * Event carrying only a language. Streamed by getEventSubject on ConfigNode and getItemSubject on
 * ConfigRepository.
 */
public interface ConfigEvent {
    String getLanguage();
}
