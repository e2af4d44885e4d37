/*
 * Runnable that copies a StbWebView and four edge values when it is created, and calls
 * resizeLayout with them in left, top, right, bottom order when run. Because the ints are held in
 * final fields, a queued resize uses the values given at creation.
 */
package com.telvovia.stbemu.webview;

final class OwnerQuadRunnable implements Runnable {
    private final StbWebView owner;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    private OwnerQuadRunnable(StbWebView owner, int left, int top, int right, int bottom) {
        this.owner = owner;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Runnable create(StbWebView owner, int left, int top, int right, int bottom) {
        return new OwnerQuadRunnable(owner, left, top, right, bottom);
    }

    @Override
    public void run() {
        this.owner.resizeLayout(left, top, right, bottom);
    }
}
