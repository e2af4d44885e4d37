// Stand-in for ExoPlayer 2's metadata.MetadataRenderer and its Output (c_2.a_2) (shortened name as the code uses
// it; ExoPlayer is not served here).
package com.google.android.exoplayer2.metadata;

public final class c_2 {
    public interface a_2 {
    }
}
