// Stand-in for ExoPlayer 2's upstream.HttpDataSource with its Factory (q.a_2) and HttpDataSourceException
// (q.b_2) (shortened name as the code uses it; ExoPlayer is not served here).
package com.google.android.exoplayer2.h;

import java.io.IOException;

public interface q {
    interface a_2 extends f_2.a_2 {
    }

    class b_2 extends IOException {
    }
}
