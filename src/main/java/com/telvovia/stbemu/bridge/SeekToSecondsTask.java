/*
 * Runnable that defers one seek: it keeps the StbJsApi and an int value and, when run, passes that
 * value to seekToSeconds on whatever thread runs it.
 */
package com.telvovia.stbemu.bridge;

final class SeekToSecondsTask implements Runnable {

    private final StbJsApi owner;
    private final int index;

    private SeekToSecondsTask(StbJsApi owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public static Runnable create(StbJsApi owner, int index) {
        return new SeekToSecondsTask(owner, index);
    }

    @Override
    public void run() {
        owner.seekToSeconds(index);
    }
}
