// Stand-in for ExoPlayer 2's decoder.DecoderCounters (shortened name as the code uses it; ExoPlayer is not
// served here).
package com.google.android.exoplayer2.b;

public final class d_2 {
}
