// Stand-in for the shortened name of the annimon Lightweight-Stream-API interface com.annimon.stream.function.Function.
package com.b.a.a;

public interface c_2<T, R> extends com.annimon.stream.function.Function<T, R> {
    R a(T t);

    @Override
    default R apply(T t) {
        return a(t);
    }
}
