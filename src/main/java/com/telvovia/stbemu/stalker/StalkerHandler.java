/*
 * Base for handlers that inspect portal URLs and responses; its constructor injects repository and
 * settings before any subclass constructor body runs.
 */
package com.telvovia.stbemu.stalker;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.player.api.ChannelRepository;

import okhttp3.Response;

import java.util.ArrayList;
import java.util.List;

public abstract class StalkerHandler
{
    /**
     * Shared action list, filled by the static block of StalkerPortalHandler.
     */
    static List<String> knownActions = new ArrayList<>();

    protected ChannelRepository repository;

    protected SettingsManager settings;

    StalkerHandler()
    {
        ComponentHolder.getComponent().inject(this);
    }

    public abstract void handleRequest(Response request, String response);
    public abstract void handleUrl(String url);
}
