/*
 * A single shared, stateless mapper whose a casts each element to String and returns
 * StbJsApi.toValue for it; any exception from toValue propagates to the caller.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.e_2;

final class StringToValueFunction implements e_2 {
    private static final StringToValueFunction INSTANCE = new StringToValueFunction();

    private StringToValueFunction() {
    }

    public static e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object str) throws Exception {
        return StbJsApi.toValue((String)str);
    }
}
