// Stand-in for ExoPlayer 2's source.dash.DashMediaSource (shortened name as the code uses it; ExoPlayer is not
// served here).
package com.google.android.exoplayer2.e.b;

import android.net.Uri;
import android.os.Handler;

public final class c_2 implements com.google.android.exoplayer2.e.h_2 {
    public c_2(Uri uri, com.google.android.exoplayer2.h.f_2.a_2 manifestDataSourceFactory, f_2.a_2 chunkSourceFactory,
               Handler eventHandler, Object eventListener) {
    }
}
