// Stand-in for ExoPlayer 2's audio.AudioCapabilities (shortened name as the code uses it; ExoPlayer is not
// served here).
package com.google.android.exoplayer2.a;

public final class b_2 {
}
