/*
 * Mutable description of a stream: URI, user agent, title, subtitle and URL, timing values set as
 * Long (position, duration, buffered time, end time, timeout, last update), and an int status.
 * Read accessors return annimon Optional values, which may be empty.
 */
package com.telvovia.stbemu.player.api;

import com.annimon.stream.Optional;

import java.net.URI;

public interface MediaSource {
    void setUserAgent(String userAgent);

    void setStreamUri(URI streamUri);

    void setPosition(Long position);

    void setDuration(Long duration);

    void setBitrate(Long bitrate);

    void setBufferedTime(Long position);

    void setLastUpdate(Long time_ms);

    void setStatus(int status);

    int getStatus();

    void setTimeout(Long timeout);

    Optional<Long> observePosition();

    void clear();

    void setEndTime(Long position_ms);

    void setTitle(String title);

    void setUrl(String url);

    void setSubtitle(String title);

    Optional<String> observeTitle();

    Optional<String> observeSubtitle();

    Optional<String> observeLogo();

    Optional<String> getUrl();

    Optional<Long> getStartPosition();
}
