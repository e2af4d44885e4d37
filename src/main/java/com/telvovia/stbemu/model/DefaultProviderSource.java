package com.telvovia.stbemu.model;

import io.reactivex.Observable;

import com.telvovia.stbemu.browser.ChannelSource;

public class DefaultProviderSource implements ChannelSource {
    /**
     * The box has no tuner: a scan reports at once that it finished (state 1) and finds no
     * channel.
     * Each call builds its result from a new IntTriplet(1, 0, 0).
     */
    @Override
    public Observable<ChannelSource.RequestResult> getScanEvents() {
        return Observable.just(new IntTriplet(1, 0, 0));
    }
}
