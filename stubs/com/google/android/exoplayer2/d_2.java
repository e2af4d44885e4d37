// Stand-in for ExoPlayer 2's ExoPlaybackException (shortened name as the code uses it; ExoPlayer is not served
// here): a()=getRendererException.
package com.google.android.exoplayer2;

public final class d_2 extends Exception {
    public final int type;
    public final int rendererIndex;

    public d_2(int type, Throwable cause, int rendererIndex) {
        super(cause);
        this.type = type;
        this.rendererIndex = rendererIndex;
    }

    public Exception a() {
        // No type check, unlike ExoPlayer's.
        return (Exception) getCause();
    }
}
