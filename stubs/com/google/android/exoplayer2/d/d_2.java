// Stand-in for ExoPlayer 2's mediacodec.MediaCodecUtil and its DecoderQueryException (d_2.b_2) (shortened name
// as the code uses it; ExoPlayer is not served here).
package com.google.android.exoplayer2.d;

public final class d_2 {
    public static class b_2 extends Exception {
    }
}
