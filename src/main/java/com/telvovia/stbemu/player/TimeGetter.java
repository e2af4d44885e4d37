/*
 * Singleton Function returning d() of its argument cast to p, the same call PositionGetter2 makes;
 * a non-p argument throws ClassCastException.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Function;
import com.google.android.exoplayer2.p;

final class TimeGetter implements Function {
    private static final TimeGetter INSTANCE = new TimeGetter();

    private TimeGetter() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object barrier) {
        return ((p) barrier).d();
    }
}
