// Stand-in for the shortened name of the annimon Lightweight-Stream-API interface com.annimon.stream.function.Consumer.
package com.b.a.a;

public interface b_2<T> extends com.annimon.stream.function.Consumer<T> {
    void a(T t);

    @Override
    default void accept(T t) {
        a(t);
    }
}
