package com.telvovia.stbemu.player.api;

import java.util.HashMap;

/**
 * Network and buffering settings for a player. The socket timeout is in milliseconds, per its
 * parameter name.
 */
public interface PlayerConfig {
    /** Socket timeout */
    void setTimeout(int timeout_ms);

    /** Buffer size (queue length) */
    void setMaxSize(int size);

    /** Read ahead cache data size */
    void setCacheSize(int size);

    void setPriority(int i);

    /** Http server request header: User-Agent */
    void setUserAgent(String useragent);

    /** Http server request header: Referrer */
    void setReferer(String referrer);

    /** Http server request headers */
    HashMap<String, String> getHeaders();

    /** Enables debug logging */
    void setEnabled(boolean debug);

    /**
     * Reset target is defined by the implementation.
     */
    void reset();
}
