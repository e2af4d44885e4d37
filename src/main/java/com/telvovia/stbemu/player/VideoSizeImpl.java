package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.VideoSize;

/**
 * Plain holder of a player's video state; every value starts at zero, false or null.
 */
public class VideoSizeImpl implements VideoSize {
    /**
     * No value is checked: nulls, zero and negative sizes are stored as given. Strings start as
     * null until set.
     */
    private String url;
    private String title;
    private boolean fullscreen;
    /**
     * The udpxy settings have no getters here and show only in toString.
     */
    private boolean udpxyEnabled;
    private String udpxyUrl;
    /**
     * The video, visible and display sizes are separate pairs. Setting one pair does not change
     * the others.
     */
    private int videoWidth;
    private int videoHeight;
    private int visibleWidth;
    private int visibleHeight;
    private int displayWidth;
    private int displayHeight;
    private int leftMargin;
    private int topMargin;
    /**
     * sarNum and sarDen form a ratio, and sarDen starts at 0, so a caller dividing by it must
     * handle zero.
     */
    private int sarNum;
    private int sarDen;
    /**
     * A plain int code; nothing here gives its values a meaning or checks their range.
     */
    private int sizeMethod;

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    @Override
    public boolean isFullscreen() {
        return fullscreen;
    }

    @Override
    public void setUdpxyEnabled(boolean enabled) {
        this.udpxyEnabled = enabled;
    }

    @Override
    public void setUdpxyUrl(String url) {
        this.udpxyUrl = url;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public void setVideoWidth(int width) {
        this.videoWidth = width;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public void setVideoHeight(int height) {
        this.videoHeight = height;
    }

    @Override
    public int getVisibleWidth() {
        return visibleWidth;
    }

    @Override
    public void setVisibleWidth(int width) {
        this.visibleWidth = width;
    }

    @Override
    public int getVisibleHeight() {
        return visibleHeight;
    }

    @Override
    public void setVisibleHeight(int height) {
        this.visibleHeight = height;
    }

    @Override
    public int getDisplayWidth() {
        return displayWidth;
    }

    @Override
    public void setDisplayWidth(int width) {
        this.displayWidth = width;
    }

    @Override
    public int getDisplayHeight() {
        return displayHeight;
    }

    @Override
    public void setDisplayHeight(int height) {
        this.displayHeight = height;
    }

    @Override
    public int getLeftMargin() {
        return leftMargin;
    }

    @Override
    public void setLeftMargin(int margin) {
        this.leftMargin = margin;
    }

    @Override
    public int getTopMargin() {
        return topMargin;
    }

    @Override
    public void setTopMargin(int margin) {
        this.topMargin = margin;
    }

    @Override
    public int getSarNum() {
        return sarNum;
    }

    @Override
    public void setSarNum(int sarNum) {
        this.sarNum = sarNum;
    }

    @Override
    public int getSarDen() {
        return sarDen;
    }

    @Override
    public void setSarDen(int sarDen) {
        this.sarDen = sarDen;
    }

    @Override
    public int getSizeMethod() {
        return sizeMethod;
    }

    @Override
    public void setSizeMethod(int sizeMethod) {
        this.sizeMethod = sizeMethod;
    }

    @Override
    public String toString() {
        // Null fields print as "null". The url and udpxy url appear in full wherever this string
        // is written out.
        return "VideoSize{url=" + url + ", title=" + title + ", video=" + videoWidth + "x" + videoHeight
                + ", visible=" + visibleWidth + "x" + visibleHeight + ", display=" + displayWidth + "x" + displayHeight
                + ", margins=" + leftMargin + "," + topMargin + ", sar=" + sarNum + ":" + sarDen
                + ", sizeMethod=" + sizeMethod + ", fullscreen=" + fullscreen
                + ", udpxy=" + udpxyEnabled + " " + udpxyUrl + "}";
    }
}
