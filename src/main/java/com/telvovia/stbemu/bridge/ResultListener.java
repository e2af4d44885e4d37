/*
 * Binds one ChannelScanService, and create builds a new forwarder for each service. The cast
 * requires every element to be a RequestResult, or a ClassCastException is thrown.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.d_2;
import com.telvovia.stbemu.browser.ChannelSource.RequestResult;

/**
 * Forwards each emitted RequestResult to the scan service's onScanEvent.
 */
final class ResultListener implements d_2 {
    private final ChannelScanService listener;

    private ResultListener(ChannelScanService listener) {
        this.listener = listener;
    }

    public static d_2 create(ChannelScanService listener) {
        return new ResultListener(listener);
    }

    @Override
    public void a(Object res) throws Exception {
        this.listener.onScanEvent((RequestResult) res);
    }
}
