// Stand-in for ExoPlayer 2's upstream.DefaultBandwidthMeter (shortened name as the code uses it; ExoPlayer is
// not served here).
package com.google.android.exoplayer2.h;

public final class k {
}
