package com.telvovia.stbemu.player.api;

/**
 * Player video state: source and visible video size, display size and margins, sample aspect
 * ratio, size method, fullscreen flag, URL, title and UDP proxy.
 */
public interface VideoSize {

    void setUrl(String url);

    int getVideoWidth();

    void setVideoWidth(int width);

    void setTitle(String title);

    void setFullscreen(boolean fullscreen);

    void setVideoHeight(int height);

    void setUdpxyEnabled(boolean enabled);

    void setVisibleWidth(int width);

    void setVisibleHeight(int height);

    void setDisplayWidth(int width);

    void setDisplayHeight(int height);

    void setUdpxyUrl(String url);

    int getVideoHeight();

    int getVisibleWidth();

    void setLeftMargin(int margin);

    void setTopMargin(int margin);

    int getVisibleHeight();

    int getDisplayWidth();

    int getDisplayHeight();

    int getLeftMargin();

    int getTopMargin();

    void setSarNum(int sarNum);

    int getSarNum();

    void setSarDen(int sarDen);

    int getSarDen();

    void setSizeMethod(int sizeMethod);

    int getSizeMethod();

    String getUrl();

    String getTitle();

    boolean isFullscreen();
}
