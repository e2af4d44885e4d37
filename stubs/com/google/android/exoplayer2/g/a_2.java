// Stand-in for ExoPlayer 2's trackselection.AdaptiveTrackSelection and its Factory (a_2.a_3) (shortened name as
// the code uses it; ExoPlayer is not served here).
package com.google.android.exoplayer2.g;

public final class a_2 {
    public static final class a_3 implements f_2.a_2 {
        public a_3(com.google.android.exoplayer2.h.k bandwidthMeter) {
        }
    }
}
