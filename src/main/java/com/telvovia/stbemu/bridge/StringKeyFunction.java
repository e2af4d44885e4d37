/*
 * A single shared, stateless stream mapper that casts each element to String and replaces it with
 * StbJsApi.mapKey's result.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;

final class StringKeyFunction implements Function {
    private static final StringKeyFunction INSTANCE = new StringKeyFunction();

    private StringKeyFunction() {
    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object key) {
        return StbJsApi.mapKey((String)key);
    }
}
