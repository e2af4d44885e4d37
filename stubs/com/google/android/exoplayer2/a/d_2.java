// Stand-in for ExoPlayer 2's audio.AudioRendererEventListener (shortened name as the code uses it; ExoPlayer is
// not served here).
package com.google.android.exoplayer2.a;

import com.google.android.exoplayer2.Format;

public interface d_2 {
    void a(com.google.android.exoplayer2.b.d_2 counters);

    void a(int audioSessionId);

    void a(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void a(Format format);

    void a(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void b(com.google.android.exoplayer2.b.d_2 counters);
}
