/*
 * Shared Stream function that casts its input to a raw List and returns the result of
 * StbJsApi.transformChannelList for it; input that is not a List throws ClassCastException.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;

import java.util.List;

final class ChannelListTransformer implements Function {

    private static final ChannelListTransformer INSTANCE = new ChannelListTransformer();

    private ChannelListTransformer() {}

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object arg0) {
        return StbJsApi.transformChannelList((List) arg0);
    }
}
