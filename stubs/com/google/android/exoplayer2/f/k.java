// Stand-in for ExoPlayer 2's text.TextRenderer and its Output (k.a_2) (shortened name as the code uses it;
// ExoPlayer is not served here): a_2.a(List)=onCues.
package com.google.android.exoplayer2.f;

import java.util.List;

public final class k {
    public interface a_2 {
        void a(List<b_2> cues);
    }
}
