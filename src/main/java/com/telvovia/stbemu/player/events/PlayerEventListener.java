package com.telvovia.stbemu.player.events;

/**
 * Logs the library's player and metadata events; the track selector is read to report how many
 * renderers have mapped tracks.
 */
public class PlayerEventListener implements com.google.android.exoplayer2.e_2.a_2,
        com.google.android.exoplayer2.metadata.c_2.a_2 {
    /**
     * Read only when tracks change. Every callback here only passes values to h.a.a_2 and changes
     * no player state.
     */
    private final com.google.android.exoplayer2.g.e_2 trackSelector;

    public PlayerEventListener(com.google.android.exoplayer2.g.e_2 trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public void a(com.google.android.exoplayer2.q timeline, Object manifest) {
        h.a.a_2.a("Timeline changed");
    }

    @Override
    public void a(com.google.android.exoplayer2.e.m trackGroups, com.google.android.exoplayer2.g.g_2 trackSelections) {
        // A null result is passed on as 0.
        com.google.android.exoplayer2.g.e_2.a_2 trackInfo = trackSelector.a();
        h.a.a_2.a("Tracks changed, mapped renderers: %d", trackInfo == null ? 0 : trackInfo.a);
    }

    @Override
    public void a(boolean isLoading) {
        h.a.a_2.a("Loading: %b", isLoading);
    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        h.a.a_2.a("Player state: playWhenReady=%b, state=%d", playWhenReady, playbackState);
    }

    @Override
    public void a(com.google.android.exoplayer2.d_2 error) {
        // The whole error object is passed, not just its message.
        h.a.a_2.b(error);
    }

    @Override
    public void j_() {
        h.a.a_2.a("Position discontinuity");
    }
}
