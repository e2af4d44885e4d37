package com.telvovia.stbemu.model;

import c.b.j;

import com.telvovia.stbemu.browser.ChannelSource;

public class DefaultProviderSource implements ChannelSource {
    /**
     * Each call builds its result from a new IntTriplet(1, 0, 0).
     */
    @Override
    public j<ChannelSource.RequestResult> getRequests() {
        return j.a(new IntTriplet(1, 0, 0));
    }
}
