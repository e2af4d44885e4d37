// Stand-in for ExoPlayer 2's trackselection.TrackSelection and its Factory (f_2.a_2) (shortened name as the code
// uses it; ExoPlayer is not served here): d()=getTrackGroup, c(int)=indexOf.
package com.google.android.exoplayer2.g;

public interface f_2 {
    com.google.android.exoplayer2.e.l d();

    int c(int indexInTrackGroup);

    interface a_2 {
    }
}
