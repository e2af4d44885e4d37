// Stand-in for the shortened name of the annimon Lightweight-Stream-API interface com.annimon.stream.function.IntFunction.
package com.b.a.a;

public interface d_2<R> extends com.annimon.stream.function.IntFunction<R> {
    R a(int value);

    @Override
    default R apply(int value) {
        return a(value);
    }
}
