// Stand-in for ExoPlayer 2's trackselection.DefaultTrackSelector (shortened name as the code uses it; ExoPlayer
// is not served here).
package com.google.android.exoplayer2.g;

public class c_2 extends e_2 {
    public c_2(com.google.android.exoplayer2.g.f_2.a_2 adaptiveTrackSelectionFactory) {
    }
}
