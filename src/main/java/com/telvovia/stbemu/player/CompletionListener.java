/*
 * Adapter that resetPlayer registers on each new player; when the player reaches the end of media
 * it hands the player to the backend's handleCompletion, which resets it and sets state 1.
 */
package com.telvovia.stbemu.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class CompletionListener implements IMediaPlayer.OnCompletionListener {

    private final IjkMediaPlayerBackend owner;

    private CompletionListener(IjkMediaPlayerBackend owner) {
        this.owner = owner;
    }

    public static IMediaPlayer.OnCompletionListener create(IjkMediaPlayerBackend owner) {
        return new CompletionListener(owner);
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        owner.handleCompletion(mp);
    }
}
