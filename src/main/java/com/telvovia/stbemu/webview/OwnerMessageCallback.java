/*
 * Handler.Callback bound to one StbWebView. Every message goes to showSoftInputForced, and its
 * result is returned as the handled flag, which decides whether the Handler's own handleMessage
 * also runs.
 */
package com.telvovia.stbemu.webview;

import android.os.Handler;
import android.os.Message;

final class OwnerMessageCallback implements Handler.Callback {
    private final StbWebView owner;

    private OwnerMessageCallback(StbWebView owner) {
        this.owner = owner;
    }

    public static Handler.Callback create(StbWebView owner) {
        return new OwnerMessageCallback(owner);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return owner.showSoftInputForced(msg);
    }
}
