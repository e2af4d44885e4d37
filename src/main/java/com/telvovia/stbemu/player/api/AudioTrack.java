package com.telvovia.stbemu.player.api;

/**
 * Describes one media track: id, label, size, MIME type, bitrate and codec.
 */
public interface AudioTrack {
    int getId();

    String[] getTracks();

    String getLabel();

    int getWidth();

    int getHeight();

    String getMimeType();

    int getBitrate();

    String getCodec();

    String getLanguage();

    int getType();
}
