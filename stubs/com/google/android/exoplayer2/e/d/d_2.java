// Stand-in for ExoPlayer 2's source.smoothstreaming.SsMediaSource (shortened name as the code uses it; ExoPlayer
// is not served here).
package com.google.android.exoplayer2.e.d;

import android.net.Uri;
import android.os.Handler;

public final class d_2 implements com.google.android.exoplayer2.e.h_2 {
    public d_2(Uri uri, com.google.android.exoplayer2.h.f_2.a_2 manifestDataSourceFactory, a_2.a_3 chunkSourceFactory,
               Handler eventHandler, Object eventListener) {
    }
}
