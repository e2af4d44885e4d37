/*
 * Adapts a StbJsApi target into a Consumer that sets its primary subtitle language from each value
 * it receives.
 */
package com.telvovia.stbemu.bridge;

final class ChannelIConsumer implements com.annimon.stream.function.Consumer {

    private final StbJsApi target;

    private ChannelIConsumer(StbJsApi target) {
        this.target = target;
    }

    public static com.annimon.stream.function.Consumer create(StbJsApi target) {
        return new ChannelIConsumer(target);
    }

    @Override
    public void accept(Object i) {
        // The value must be a String; anything else fails the cast with a ClassCastException.
        target.setPrimarySubtitleLang((String)i);
    }

}
