// Stand-in for the shortened name of the annimon Lightweight-Stream-API interface com.annimon.stream.function.Supplier.
package com.b.a.a;

public interface f_2<T> extends com.annimon.stream.function.Supplier<T> {
    T b();

    @Override
    default T get() {
        return b();
    }
}
