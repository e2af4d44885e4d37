/*
 * Shared Stream function that casts its input to a raw List and returns the result of
 * StbJsApi.transformEntryList for it; input that is not a List throws ClassCastException.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;

import java.util.List;

final class EntryListTransformer implements Function {

    private static final EntryListTransformer INSTANCE = new EntryListTransformer();

    private EntryListTransformer() {
    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object arg0) {
        return StbJsApi.transformEntryList((List) arg0);
    }
}
