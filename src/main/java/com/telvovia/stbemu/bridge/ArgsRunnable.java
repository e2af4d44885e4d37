/*
 * Captures a StbJsApi, a media source and an argument array so that a later run, on whatever
 * thread executes this Runnable, calls playWithTracks with exactly those captured values.
 */
package com.telvovia.stbemu.bridge;

import com.telvovia.stbemu.player.api.MediaSource;

final class ArgsRunnable implements Runnable {

    private final StbJsApi owner;
    private final MediaSource source;
    private final String[] args;

    private ArgsRunnable(StbJsApi owner, MediaSource source, String[] args) {
        this.owner = owner;
        this.source = source;
        this.args = args;
    }

    public static Runnable create(StbJsApi owner, MediaSource source, String[] args) {
        return new ArgsRunnable(owner, source, args);
    }

    @Override
    public void run() {
        owner.playWithTracks(source, args);
    }
}
