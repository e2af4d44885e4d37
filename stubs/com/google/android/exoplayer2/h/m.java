// Stand-in for ExoPlayer 2's upstream.DefaultDataSourceFactory (shortened name as the code uses it; ExoPlayer is
// not served here).
package com.google.android.exoplayer2.h;

import android.content.Context;

public final class m implements f_2.a_2 {
    public m(Context context, k listener, f_2.a_2 baseDataSourceFactory) {
    }
}
