// Stand-in for ExoPlayer 2's ExoPlayer interface (e_2) and its EventListener (e_2.a_2) (shortened name as the
// code uses it; ExoPlayer is not served here): e()=getDuration, f()=getBufferedPercentage; listener:
// a(q,Object)=onTimelineChanged, a(m,g_2)=onTracksChanged, a(boolean)=onLoadingChanged,
// a(boolean,int)=onPlayerStateChanged, a(d_2)=onPlayerError, j_()=onPositionDiscontinuity.
package com.google.android.exoplayer2;

public interface e_2 {
    long e();

    int f();

    interface a_2 {
        void a(q timeline, Object manifest);

        void a(com.google.android.exoplayer2.e.m trackGroups, com.google.android.exoplayer2.g.g_2 trackSelections);

        void a(boolean isLoading);

        void a(boolean playWhenReady, int playbackState);

        void a(d_2 error);

        void j_();
    }
}
