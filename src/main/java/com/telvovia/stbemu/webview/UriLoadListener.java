/*
 * Instances come only from create and keep a strong reference to the view, so the view stays
 * reachable for as long as the listener is.
 */
package com.telvovia.stbemu.webview;

import java.net.URI;

/**
 * Forwards each redirect URI to the bound view's postLoad.
 */
final class UriLoadListener implements NetworkClientFactory.RedirectListener {
    private final StbWebView view;

    private UriLoadListener(StbWebView view) {
        this.view = view;
    }

    public static NetworkClientFactory.RedirectListener create(StbWebView view) {
        return new UriLoadListener(view);
    }

    @Override
    public void onRedirect(URI uri) {
        this.view.postLoad(uri);
    }
}
