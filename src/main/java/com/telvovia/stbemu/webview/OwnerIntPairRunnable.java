/*
 * Runnable that stores a StbWebView and two ints and, when run, passes them unchanged to
 * applyPosition, so the position is applied whenever and wherever run is called.
 */
package com.telvovia.stbemu.webview;

final class OwnerIntPairRunnable implements Runnable {
    private final StbWebView owner;
    private final int x;
    private final int y;

    private OwnerIntPairRunnable(StbWebView owner, int x, int y) {
        this.owner = owner;
        this.x = x;
        this.y = y;
    }

    public static Runnable create(StbWebView owner, int x, int y) {
        return new OwnerIntPairRunnable(owner, x, y);
    }

    @Override
    public void run() {
        this.owner.applyPosition(x, y);
    }
}
