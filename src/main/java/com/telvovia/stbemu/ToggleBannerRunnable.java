/*
 * Binds one AdManagerFragment so that its toggleBanner can be posted as a plain Runnable; each
 * create call makes a new instance.
 */
package com.telvovia.stbemu;

final class ToggleBannerRunnable implements Runnable {
    private final AdManagerFragment fragment;

    private ToggleBannerRunnable(AdManagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(AdManagerFragment fragment) {
        return new ToggleBannerRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.toggleBanner();
    }
}
