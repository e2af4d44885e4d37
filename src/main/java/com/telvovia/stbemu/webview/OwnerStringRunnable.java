/*
 * Runnable holding a StbWebView and a string; run passes the string to fireStbEvent, so the event
 * fires only when the runnable is executed.
 */
package com.telvovia.stbemu.webview;

final class OwnerStringRunnable implements Runnable {
    private final StbWebView owner;
    private final String text;

    private OwnerStringRunnable(StbWebView owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    public static Runnable create(StbWebView owner, String text) {
        return new OwnerStringRunnable(owner, text);
    }

    @Override
    public void run() {
        this.owner.fireStbEvent(text);
    }
}
