// Stand-in for ExoPlayer 2's source.ConcatenatingMediaSource (shortened name as the code uses it; ExoPlayer is
// not served here).
package com.google.android.exoplayer2.e;

public final class d_2 implements h_2 {
    public d_2(h_2... mediaSources) {
    }
}
