/*
 * Shared stateless Runnable whose every run asks MainActions to show the retry dialog; it captures
 * no arguments.
 */
package com.telvovia.stbemu.actions2;

final class NoArgSingletonTask implements Runnable {

    private static final NoArgSingletonTask INSTANCE = new NoArgSingletonTask();

    private NoArgSingletonTask() {

    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        MainActions.showRetryDialog();
    }
}
