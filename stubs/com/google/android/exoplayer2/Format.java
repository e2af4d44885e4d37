// Stand-in for ExoPlayer 2's Format (real class name, shortened field names as the code uses them; ExoPlayer is
// not served here): a=id, b=bitrate, d=metadata, f=sampleMimeType, j=width, k=height, x=language.
package com.google.android.exoplayer2;

public final class Format {
    public final String a;
    public final int b;
    public final Object d;
    public final String f;
    public final int j;
    public final int k;
    public final String x;

    public Format(String id, int bitrate, Object metadata, String sampleMimeType, int width, int height, String language) {
        this.a = id;
        this.b = bitrate;
        this.d = metadata;
        this.f = sampleMimeType;
        this.j = width;
        this.k = height;
        this.x = language;
    }
}
