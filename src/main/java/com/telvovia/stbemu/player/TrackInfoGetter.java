/*
 * Singleton Function that casts its argument to p, then to e_2, and returns e(); an argument that
 * is a p but not an e_2 fails the second cast.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Function;
import com.google.android.exoplayer2.e_2;
import com.google.android.exoplayer2.p;

final class TrackInfoGetter implements Function {
    private static final TrackInfoGetter INSTANCE = new TrackInfoGetter();

    private TrackInfoGetter() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return ((e_2) (p) obj).e();
    }
}
