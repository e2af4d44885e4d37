// Stand-in for ExoPlayer 2's source.TrackGroupArray (shortened name as the code uses it; ExoPlayer is not served
// here): b=length, a(int)=get.
package com.google.android.exoplayer2.e;

public final class m {
    public final int b;
    private final l[] trackGroups;

    public m(l... trackGroups) {
        this.trackGroups = trackGroups;
        this.b = trackGroups.length;
    }

    public l a(int index) {
        return trackGroups[index];
    }
}
