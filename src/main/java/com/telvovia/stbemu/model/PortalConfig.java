package com.telvovia.stbemu.model;

import com.telvovia.stbemu.browser.ChannelSource;

/**
 * No constructor or setter fills these fields, so a plain new instance reports 0, false and null
 * for every getter. Callers must handle a null url, host or path and a zero port or timeout.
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

    public int getPageCount() {
        return pageCount;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getUrl() {
        return url;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isSecure() {
        return secure;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getPath() {
        return path;
    }
}
