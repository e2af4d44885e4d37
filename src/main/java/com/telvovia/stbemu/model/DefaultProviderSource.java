package com.telvovia.stbemu.model;

import io.reactivex.Observable;

import com.telvovia.stbemu.browser.ChannelSource;

public class DefaultProviderSource implements ChannelSource {
    /**
     * Each call builds its result from a new IntTriplet(1, 0, 0).
     */
    @Override
    public Observable<ChannelSource.RequestResult> getRequests() {
        return Observable.just(new IntTriplet(1, 0, 0));
    }
}
