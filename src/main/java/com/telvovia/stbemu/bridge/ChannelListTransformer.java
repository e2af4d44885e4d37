package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;

import java.util.List;

/**
 * Stateless mapper that converts a whole channel list; one shared instance.
 */
final class ChannelListTransformer implements c_2 {

    private static final ChannelListTransformer INSTANCE = new ChannelListTransformer();

    private ChannelListTransformer() {}

    public static c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object arg0) {
        // Raw List cast; element types are not checked here.
        return StbJsApi.transformChannelList((List) arg0);
    }
}
