package com.telvovia.stbemu.stalker;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.di.ComponentHolder;
import com.telvovia.stbemu.player.channels.ChannelRepository;

import e.ab;

import java.util.ArrayList;
import java.util.List;

public abstract class StalkerHandler
{
    /**
     * Shared by every handler subclass; it stays empty until StalkerPortalHandler is loaded and
     * its static block fills it.
     */
    static List<String> knownActions = new ArrayList<>();

    protected ChannelRepository repository;

    protected SettingsManager settings;

    StalkerHandler()
    {
        // The repository and settings fields are null until this injection runs.
        ComponentHolder.getComponent().inject(this);
    }

    public abstract void handleRequest(ab request, String response);
    public abstract void handleUrl(String url);
}
