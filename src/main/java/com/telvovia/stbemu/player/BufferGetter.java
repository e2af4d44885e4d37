/*
 * Stateless singleton Function that casts its argument to p and returns the result of g(); a non-p
 * argument throws ClassCastException.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.function.Function;
import com.google.android.exoplayer2.p;

final class BufferGetter implements Function {
    private static final BufferGetter INSTANCE = new BufferGetter();

    private BufferGetter() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object barrier) {
        return ((p) barrier).g();
    }
}
