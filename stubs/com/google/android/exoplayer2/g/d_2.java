// Stand-in for ExoPlayer 2's trackselection.FixedTrackSelection and its Factory (d_2.a_2) (shortened name as the
// code uses it; ExoPlayer is not served here).
package com.google.android.exoplayer2.g;

public final class d_2 {
    public static final class a_2 implements f_2.a_2 {
    }
}
