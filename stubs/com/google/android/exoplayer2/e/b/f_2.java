// Stand-in for ExoPlayer 2's source.dash.DefaultDashChunkSource and its Factory (f_2.a_2) (shortened name as the
// code uses it; ExoPlayer is not served here).
package com.google.android.exoplayer2.e.b;

public final class f_2 {
    public static final class a_2 {
        public a_2(com.google.android.exoplayer2.h.f_2.a_2 dataSourceFactory) {
        }
    }
}
