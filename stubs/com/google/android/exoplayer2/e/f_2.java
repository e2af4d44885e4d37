// Stand-in for ExoPlayer 2's source.ExtractorMediaSource with its EventListener (f_2.a_2) and
// UnrecognizedInputFormatException (f_2.b_2) (shortened name as the code uses it; ExoPlayer is not served here):
// a_2.a(IOException)=onLoadError.
package com.google.android.exoplayer2.e;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;

public final class f_2 implements h_2 {
    public f_2(Uri uri, com.google.android.exoplayer2.h.f_2.a_2 dataSourceFactory,
               com.google.android.exoplayer2.c.c_2 extractorsFactory, Handler eventHandler, Object eventListener) {
    }

    public interface a_2 {
        void a(IOException error);
    }

    public static class b_2 extends IOException {
    }
}
