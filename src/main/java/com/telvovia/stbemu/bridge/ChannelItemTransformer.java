/*
 * Shared, stateless Stream function that casts each element to ChannelRecord and returns whatever
 * StbJsApi.transformChannelItem builds from it; an element of another type throws
 * ClassCastException.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.fs.ChannelRecord;

final class ChannelItemTransformer implements Function {

    private static final ChannelItemTransformer INSTANCE = new ChannelItemTransformer();

    private ChannelItemTransformer() {}

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object arg) {
        return StbJsApi.transformChannelItem((ChannelRecord) arg);
    }
}
