/*
 * Runnable that defers one seek: it keeps the StbJsApi and an int value and, when run, passes that
 * value to seekToPercent on whatever thread runs it.
 */
package com.telvovia.stbemu.bridge;

final class SeekToPercentTask implements Runnable {

    private final StbJsApi owner;
    private final int index;

    private SeekToPercentTask(StbJsApi owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public static Runnable create(StbJsApi owner, int index) {
        return new SeekToPercentTask(owner, index);
    }

    @Override
    public void run() {
        owner.seekToPercent(index);
    }
}
