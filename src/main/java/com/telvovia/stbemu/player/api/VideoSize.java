package com.telvovia.stbemu.player.api;

/**
 * Player settings: proxy, buffering, cache, timeouts, retries, bitrate limits and output size.
 */
public interface VideoSize {

    void setProxy(String proxy);

    int getBufferSize();

    void setBufferSize(int size);

    void setUserAgent(String userAgent);

    void setAutoReconnect(boolean state);

    void setWidth(int width);

    void setHardwareAccel(boolean state);

    void setHeight(int height);

    void setTimeout(int timeout);

    /**
     * Latency takes an int, although the parameter is named timeout.
     */
    void setLatency(int timeout);

    void setRetryCount(int count);

    void setReferer(String referer);

    int getRetryCount();

    int getTimeout();

    void setMaxBitrate(int maxBitrate);

    void setMinBitrate(int minBitrate);

    int getMaxBitrate();

    int getLatency();

    int getWidth();

    int getHeight();

    int getCacheSize();

    void setCacheSize(int cacheSize);

    int getVolume();

    void setPriority(int priority);

    int getPriority();

    /**
     * Network timeout is a separate setting from setTimeout.
     */
    void setNetworkTimeout(int networkTimeout);

    int getNetworkTimeout();

    String getCookie();

    String getAuthToken();

    boolean isDebug();
}
