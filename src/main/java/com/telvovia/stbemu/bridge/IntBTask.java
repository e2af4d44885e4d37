/*
 * Defers StbJsApi.bringWindowToFront with one int fixed at creation. Only create() builds the
 * task, and run() makes the call.
 */
package com.telvovia.stbemu.bridge;

final class IntBTask implements Runnable {
    private final StbJsApi target;
    private final int arg;

    private IntBTask(StbJsApi target, int arg) {
        this.target = target;
        this.arg = arg;
    }

    public static Runnable create(StbJsApi target, int arg) {
        return new IntBTask(target, arg);
    }

    @Override
    public void run() {
        target.bringWindowToFront(arg);
    }

}
