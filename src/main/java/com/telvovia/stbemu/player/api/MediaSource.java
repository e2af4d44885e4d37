package com.telvovia.stbemu.player.api;

import com.b.a.h_2;

import java.net.URI;

/**
 * Playback state sink that a ConfigNode reports into through setStateListener or setPlaybackState.
 * Time values are boxed Long, so null can be passed.
 */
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

    h_2<Long> observePosition();

    void clear();

    void setEndTime(Long position_ms);

    void setTitle(String title);

    void setLogo(String logo);

    void setSubtitle(String title);

    h_2<String> observeTitle();

    h_2<String> observeSubtitle();

    h_2<String> observeLogo();

    h_2<String> observeStatus();

    h_2<Long> observeDuration();
}
