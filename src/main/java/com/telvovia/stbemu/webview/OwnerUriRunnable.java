/*
 * Runnable holding a StbWebView and a URI; each run calls stopAndLoad with that same URI, so
 * running it twice requests the load twice.
 */
package com.telvovia.stbemu.webview;

import java.net.URI;

final class OwnerUriRunnable implements Runnable {
    private final StbWebView owner;
    private final URI uri;

    private OwnerUriRunnable(StbWebView owner, URI uri) {
        this.owner = owner;
        this.uri = uri;
    }

    public static Runnable create(StbWebView owner, URI uri) {
        return new OwnerUriRunnable(owner, uri);
    }

    @Override
    public void run() {
        this.owner.stopAndLoad(uri);
    }
}
