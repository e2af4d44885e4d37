package com.telvovia.stbemu.player;

import com.b.a.a.c_2;
import com.google.android.exoplayer2.e_2;
import com.google.android.exoplayer2.p;

/**
 * Double cast: the argument must be both a p and an e_2, or ClassCastException follows.
 */
final class TrackInfoGetter implements c_2 {
    private static final TrackInfoGetter INSTANCE = new TrackInfoGetter();

    private TrackInfoGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ((e_2) (p) obj).e();
    }
}
