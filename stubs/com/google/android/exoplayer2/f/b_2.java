// Stand-in for ExoPlayer 2's text.Cue (shortened name as the code uses it; ExoPlayer is not served here).
package com.google.android.exoplayer2.f;

public class b_2 {
}
