package com.telvovia.stbemu.bridge;

import c.b.d.e_2;
import io.reactivex.Observable;
import d.d.ay;

/**
 * Stateless adapter that spreads an ay array into a stream of its elements.
 */
final class ArrayToArrayFunction implements e_2 {
    private static final ArrayToArrayFunction INSTANCE = new ArrayToArrayFunction();

    private ArrayToArrayFunction() {
    }

    public static e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object files) {
        // Any array that is not an ay[] fails on this cast.
        return Observable.fromArray((Object[])((ay[])files));
    }
}
