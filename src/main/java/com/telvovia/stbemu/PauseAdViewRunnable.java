/*
 * Binds one AdManagerFragment so that its pauseAdView can be posted as a plain Runnable; each
 * create call makes a new instance.
 */
package com.telvovia.stbemu;

final class PauseAdViewRunnable implements Runnable {
    private final AdManagerFragment fragment;

    private PauseAdViewRunnable(AdManagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(AdManagerFragment fragment) {
        return new PauseAdViewRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.pauseAdView();
    }
}
