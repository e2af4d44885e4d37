package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.fs.ChannelRecord;

/**
 * Stateless mapper that converts a single ChannelRecord entry.
 */
final class EntryTransformer implements c_2 {

    private static final EntryTransformer INSTANCE = new EntryTransformer();

    private EntryTransformer() {}

    public static c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object arg) {
        // The cast fails for non-ChannelRecord input.
        return StbJsApi.transformEntry((ChannelRecord) arg);
    }
}
