// Stand-in for ExoPlayer 2's source.hls.HlsMediaSource (shortened name as the code uses it; ExoPlayer is not
// served here).
package com.google.android.exoplayer2.e.c;

import android.net.Uri;
import android.os.Handler;

public final class e_2 implements com.google.android.exoplayer2.e.h_2 {
    public e_2(Uri uri, com.google.android.exoplayer2.h.f_2.a_2 dataSourceFactory, Handler eventHandler,
               Object eventListener) {
    }
}
