// Stand-in for ExoPlayer 2's util.MimeTypes (shortened name as the code uses it; ExoPlayer is not served here):
// a(String)=isAudio, b(String)=isVideo.
package com.google.android.exoplayer2.i;

public final class h_2 {
    private h_2() {
    }

    public static boolean a(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    public static boolean b(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
