// Stand-in for ExoPlayer 2's ExoPlayerFactory (shortened name as the code uses it; ExoPlayer is not served
// here): a(...)=newSimpleInstance.
package com.google.android.exoplayer2;

import android.content.Context;

public final class f_2 {
    private f_2() {
    }

    /**
     * Every argument is ignored and a bare player is returned, unlike the real factory, which
     * builds the player from them.
     */
    public static p a(Context context, com.google.android.exoplayer2.g.e_2 trackSelector, c_2 loadControl,
                      Object drmSessionManager, int extensionRendererMode) {
        return new p();
    }
}
