/*
 * Singleton Function returning g() of its argument cast to p, the same call BufferGetter makes; a
 * non-p argument throws ClassCastException.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Function;
import com.google.android.exoplayer2.p;

final class StateGetter implements Function {
    private static final StateGetter INSTANCE = new StateGetter();

    private StateGetter() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return ((p) obj).g();
    }
}
