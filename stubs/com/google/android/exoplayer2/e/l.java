// Stand-in for ExoPlayer 2's source.TrackGroup (shortened name as the code uses it; ExoPlayer is not served
// here): a=length, a(int)=getFormat.
package com.google.android.exoplayer2.e;

import com.google.android.exoplayer2.Format;

public final class l {
    public final int a;
    private final Format[] formats;

    /**
     * Zero formats allowed, unlike ExoPlayer.
     */
    public l(Format... formats) {
        this.formats = formats;
        this.a = formats.length;
    }

    public Format a(int index) {
        return formats[index];
    }
}
