package com.telvovia.stbemu.stalker;

import e.ab;

public class NoOpStalkerHandler extends StalkerHandler {

    /**
     * Both methods do nothing, so URLs and responses without a known action are ignored.
     */
    @Override
    public void handleUrl(String url) {
    }

    @Override
    public void handleRequest(ab request, String response) {
    }
}
