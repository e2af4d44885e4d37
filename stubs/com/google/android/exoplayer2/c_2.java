// Stand-in for ExoPlayer 2's DefaultLoadControl (shortened name as the code uses it; ExoPlayer is not served
// here).
package com.google.android.exoplayer2;

public final class c_2 {
}
