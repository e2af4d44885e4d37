/*
 * Singleton Function returning d() of its argument cast to p; it holds no state, so getInstance
 * hands every caller the same object.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Function;
import com.google.android.exoplayer2.p;

final class PositionGetter2 implements Function {
    private static final PositionGetter2 INSTANCE = new PositionGetter2();

    private PositionGetter2() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object barrier) {
        return ((p) barrier).d();
    }
}
