// Stand-in for ExoPlayer 2's Timeline (shortened name as the code uses it; ExoPlayer is not served here).
package com.google.android.exoplayer2;

public abstract class q {
}
