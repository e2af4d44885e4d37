// Stand-in for ExoPlayer 2's source.smoothstreaming.DefaultSsChunkSource and its Factory (a_2.a_3) (shortened
// name as the code uses it; ExoPlayer is not served here).
package com.google.android.exoplayer2.e.d;

public final class a_2 {
    public static final class a_3 {
        public a_3(com.google.android.exoplayer2.h.f_2.a_2 dataSourceFactory) {
        }
    }
}
