// Stand-in for ExoPlayer 2's upstream.DataSource and its Factory (f_2.a_2) (shortened name as the code uses it;
// ExoPlayer is not served here).
package com.google.android.exoplayer2.h;

public interface f_2 {
    interface a_2 {
    }
}
