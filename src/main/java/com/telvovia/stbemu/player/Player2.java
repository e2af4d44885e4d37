package com.telvovia.stbemu.player;

import com.telvovia.stbemu.player.api.PlayerConfig;

import java.util.HashMap;

/**
 * The players' shared network and buffering settings.
 */
public final class Player2 implements PlayerConfig {
    /**
     * Created eagerly and shared by every player. The setters are not synchronized.
     */
    private static final Player2 config = new Player2();

    /**
     * getHeaders returns this live map, so callers see later changes, and entries they add stay
     * until reset.
     */
    private final HashMap<String, String> headers = new HashMap<>();
    private int timeout;
    private int maxSize;
    private int cacheSize;
    private int priority;
    private boolean debug;

    public static PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setTimeout(int timeout_ms) {
        timeout = timeout_ms;
    }

    @Override
    public void setMaxSize(int size) {
        maxSize = size;
    }

    @Override
    public void setCacheSize(int size) {
        cacheSize = size;
    }

    @Override
    public void setPriority(int i) {
        priority = i;
    }

    @Override
    public void setUserAgent(String useragent) {
        // A second call replaces the earlier value. HashMap keeps a null value as an entry.
        headers.put("User-Agent", useragent);
    }

    @Override
    public void setReferer(String referrer) {
        headers.put("Referer", referrer);
    }

    @Override
    public HashMap<String, String> getHeaders() {
        return headers;
    }

    @Override
    public void setEnabled(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void reset() {
        // Restores every field to its initial value. The map is cleared in place, so maps already
        // obtained from getHeaders become empty too.
        headers.clear();
        timeout = 0;
        maxSize = 0;
        cacheSize = 0;
        priority = 0;
        debug = false;
    }
}
