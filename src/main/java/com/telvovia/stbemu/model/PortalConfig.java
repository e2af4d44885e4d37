package com.telvovia.stbemu.model;

import com.telvovia.stbemu.browser.ChannelSource;

/**
 * No constructor or setter fills these fields, so a plain new instance reports 0, false and null
 * for every getter. Callers must handle a null channel number, polarization or provider and a zero
 * symbol rate or frontend index. One channel found by a DVB scan.
 */
public final class PortalConfig implements ChannelSource.ChannelEvent {
    private int pageCount;

    private String title;

    private boolean enabled;

    private String url;

    private int retryCount;

    private boolean secure;

    private int timeout;

    private String host;

    private int port;

    private String path;

    public int getId() {
        return pageCount;
    }

    public String getName() {
        return title;
    }

    public boolean isRadio() {
        return enabled;
    }

    public String getChannelNumber() {
        return url;
    }

    public int getFrequency() {
        return retryCount;
    }

    public boolean isScrambled() {
        return secure;
    }

    public int getFrontendIndex() {
        return timeout;
    }

    public String getPolarization() {
        return host;
    }

    public int getSymbolRate() {
        return port;
    }

    public String getProvider() {
        return path;
    }
}
