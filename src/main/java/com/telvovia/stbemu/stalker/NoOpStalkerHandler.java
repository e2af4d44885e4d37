/*
 * Handler for URLs with no known action; both callbacks ignore their input.
 */
package com.telvovia.stbemu.stalker;

import okhttp3.Response;

public class NoOpStalkerHandler extends StalkerHandler {

    @Override
    public void handleUrl(String url) {
    }

    @Override
    public void handleRequest(Response request, String response) {
    }
}
