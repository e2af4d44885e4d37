// Stand-in for ExoPlayer 2's video.VideoRendererEventListener (shortened name as the code uses it; ExoPlayer is
// not served here).
package com.google.android.exoplayer2.j;

import android.view.Surface;

import com.google.android.exoplayer2.Format;

public interface e_2 {
    void c(com.google.android.exoplayer2.b.d_2 counters);

    void b(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void b(Format format);

    void a(int count, long elapsedMs);

    void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void a(Surface surface);

    void d(com.google.android.exoplayer2.b.d_2 counters);
}
