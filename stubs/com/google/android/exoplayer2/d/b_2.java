// Stand-in for ExoPlayer 2's mediacodec.MediaCodecRenderer and its DecoderInitializationException (b_2.a_2)
// (shortened name as the code uses it; ExoPlayer is not served here).
package com.google.android.exoplayer2.d;

public class b_2 {
    public static class a_2 extends Exception {
        public final String mimeType;
        public final boolean secureDecoderRequired;
        public final String decoderName;

        public a_2(String mimeType, boolean secureDecoderRequired, String decoderName, Throwable cause) {
            super(cause);
            this.mimeType = mimeType;
            this.secureDecoderRequired = secureDecoderRequired;
            this.decoderName = decoderName;
        }
    }
}
