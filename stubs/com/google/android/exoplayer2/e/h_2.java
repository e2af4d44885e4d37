// Stand-in for ExoPlayer 2's source.MediaSource (shortened name as the code uses it; ExoPlayer is not served
// here).
package com.google.android.exoplayer2.e;

public interface h_2 {
}
