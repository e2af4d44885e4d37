// Stand-in for the shortened name of the annimon Lightweight-Stream-API interface com.annimon.stream.function.Predicate.
package com.b.a.a;

public interface e_2<T> extends com.annimon.stream.function.Predicate<T> {
    boolean a(T t);

    @Override
    default boolean test(T t) {
        return a(t);
    }
}
