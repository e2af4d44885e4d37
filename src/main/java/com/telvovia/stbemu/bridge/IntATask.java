/*
 * Defers StbJsApi.resetTransparency with one int fixed at creation. Only create() builds the task,
 * and run() makes the call.
 */
package com.telvovia.stbemu.bridge;

final class IntATask implements Runnable {

    private final StbJsApi target;
    private final int arg;

    private IntATask(StbJsApi target, int arg) {
        this.target = target;
        this.arg = arg;
    }

    public static Runnable create(StbJsApi target, int value) {
        return new IntATask(target, value);
    }

    @Override
    public void run() {
        target.resetTransparency(arg);
    }

}
