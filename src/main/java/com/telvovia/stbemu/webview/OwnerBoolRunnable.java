/*
 * Captures a StbWebView and a boolean, so that showNumericKeyboard is called with that flag only
 * when run is invoked, on whichever thread runs it.
 */
package com.telvovia.stbemu.webview;

final class OwnerBoolRunnable implements Runnable {
    private final StbWebView owner;
    private final boolean flag;

    private OwnerBoolRunnable(StbWebView owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    public static Runnable create(StbWebView owner, boolean flag) {
        return new OwnerBoolRunnable(owner, flag);
    }

    @Override
    public void run() {
        this.owner.showNumericKeyboard(flag);
    }
}
