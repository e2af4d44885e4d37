/*
 * Maps each setting name in a stream to the value the StbJsApi target returns from
 * getTvSystemSetting for it.
 */
package com.telvovia.stbemu.bridge;

final class ChannelPProcessor implements com.annimon.stream.function.Function {

    private final StbJsApi target;

    private ChannelPProcessor(StbJsApi target) {
        this.target = target;
    }

    public static com.annimon.stream.function.Function create(StbJsApi target) {
        return new ChannelPProcessor(target);
    }

    @Override
    public Object apply(Object i) {
        // The element must be a String; anything else fails the cast with a ClassCastException.
        return target.getTvSystemSetting((String)i);
    }

}
