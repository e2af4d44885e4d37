package com.telvovia.stbemu.bridge;

/**
 * Returns whatever getTvSystemSetting gives for the String key; non-String input throws
 * ClassCastException.
 */
final class ChannelPProcessor implements com.b.a.a.c_2 {

    private final StbJsApi target;

    private ChannelPProcessor(StbJsApi target) {
        this.target = target;
    }

    public static com.b.a.a.c_2 create(StbJsApi target) {
        return new ChannelPProcessor(target);
    }

    @Override
    public Object a(Object i) {
        return target.getTvSystemSetting((String)i);
    }

}
