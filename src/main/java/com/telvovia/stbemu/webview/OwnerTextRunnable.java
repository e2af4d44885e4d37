/*
 * Runnable holding a StbWebView and script text; run hands the text to runJavascript, which defers
 * execution to whichever thread runs it.
 */
package com.telvovia.stbemu.webview;

final class OwnerTextRunnable implements Runnable {
    private final StbWebView owner;
    private final String text;

    private OwnerTextRunnable(StbWebView owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    public static Runnable create(StbWebView owner, String text) {
        return new OwnerTextRunnable(owner, text);
    }

    @Override
    public void run() {
        this.owner.runJavascript(text);
    }
}
