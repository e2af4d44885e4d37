/*
 * Runnable that defers one seek: it keeps the StbJsApi and an int value and, when run, passes that
 * value to seekToPercentOfPosition on whatever thread runs it.
 */
package com.telvovia.stbemu.bridge;

final class SeekToPercentOfPositionTask implements Runnable {

    private final StbJsApi owner;
    private final int index;

    private SeekToPercentOfPositionTask(StbJsApi owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public static Runnable create(StbJsApi owner, int index) {
        return new SeekToPercentOfPositionTask(owner, index);
    }

    @Override
    public void run() {
        owner.seekToPercentOfPosition(index);
    }
}
