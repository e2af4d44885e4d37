package com.telvovia.stbemu.player;

import com.b.a.a.c_2;
import com.google.android.exoplayer2.e_2;
import com.google.android.exoplayer2.p;

/**
 * Double cast: the argument must be both a p and an e_2, or ClassCastException follows.
 */
final class TrackStatusGetter implements c_2 {
    private static final TrackStatusGetter INSTANCE = new TrackStatusGetter();

    private TrackStatusGetter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        return ((e_2) (p) obj).f();
    }
}
