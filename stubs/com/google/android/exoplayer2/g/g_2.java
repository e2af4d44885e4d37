// Stand-in for ExoPlayer 2's trackselection.TrackSelectionArray (shortened name as the code uses it; ExoPlayer
// is not served here): a=length, a(int)=get.
package com.google.android.exoplayer2.g;

public final class g_2 {
    public final int a;
    private final f_2[] trackSelections;

    public g_2(f_2... trackSelections) {
        this.trackSelections = trackSelections;
        this.a = trackSelections.length;
    }

    public f_2 a(int index) {
        return trackSelections[index];
    }
}
