/*
 * Runnable that defers one seek: it keeps the StbJsApi and an int value and, when run, passes that
 * value to seekToMillis on the running thread.
 */
package com.telvovia.stbemu.bridge;

final class SeekToMillisTask implements Runnable {

    private final StbJsApi owner;
    private final int index;

    private SeekToMillisTask(StbJsApi owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public static Runnable create(StbJsApi owner, int index) {
        return new SeekToMillisTask(owner, index);
    }

    @Override
    public void run() {
        owner.seekToMillis(index);
    }
}
