/*
 * Binds one AdManagerFragment so that its resumeAdView can be posted as a plain Runnable; each
 * create call makes a new instance.
 */
package com.telvovia.stbemu;

final class ResumeAdViewRunnable implements Runnable {
    private final AdManagerFragment fragment;

    private ResumeAdViewRunnable(AdManagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(AdManagerFragment fragment) {
        return new ResumeAdViewRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.resumeAdView();
    }
}
