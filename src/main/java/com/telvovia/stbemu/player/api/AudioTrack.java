package com.telvovia.stbemu.player.api;

/**
 * Describes one media track: label, size, MIME type, bitrate and codec.
 */
public interface AudioTrack {
    String[] getTracks();

    String getLabel();

    int getWidth();

    int getHeight();

    String getMimeType();

    int getBitrate();

    String getCodec();
}
