// Stand-in for ExoPlayer 2's upstream.DefaultHttpDataSourceFactory (shortened name as the code uses it;
// ExoPlayer is not served here).
package com.google.android.exoplayer2.h;

public final class o implements q.a_2 {
    public o(String userAgent, k listener) {
    }
}
