package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.fs.ChannelRecord;

/**
 * Stateless mapper that converts one channel record; one shared instance.
 */
final class ChannelItemTransformer implements c_2 {

    private static final ChannelItemTransformer INSTANCE = new ChannelItemTransformer();

    private ChannelItemTransformer() {}

    public static c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object arg) {
        // ClassCastException if the element is not a ChannelRecord.
        return StbJsApi.transformChannelItem((ChannelRecord) arg);
    }
}
