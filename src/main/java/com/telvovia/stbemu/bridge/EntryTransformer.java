/*
 * Shared, stateless Stream function that casts each element to ChannelRecord and returns what
 * StbJsApi.transformEntry makes of it; an element of another type throws ClassCastException.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.fs.ChannelRecord;

final class EntryTransformer implements Function {

    private static final EntryTransformer INSTANCE = new EntryTransformer();

    private EntryTransformer() {}

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object arg) {
        return StbJsApi.transformEntry((ChannelRecord) arg);
    }
}
