/*
 * Fixed scan status holding three ints, read back as state, frequency and progress in that order;
 * DefaultProviderSource builds one as (1, 0, 0), which gives state 1 with zero frequency and zero
 * progress.
 */
package com.telvovia.stbemu.model;

import com.telvovia.stbemu.browser.ChannelSource;

public class IntTriplet implements ChannelSource.ChannelStatus {
    private int first;
    private int second;
    private int third;

    IntTriplet(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public int getState() {
        return first;
    }

    @Override
    public int getFrequency() {
        return second;
    }

    @Override
    public int getProgress() {
        return third;
    }
}
