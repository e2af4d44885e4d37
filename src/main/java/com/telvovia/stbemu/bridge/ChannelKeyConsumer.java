/*
 * Adapts a StbJsApi target into a Consumer that sets its primary audio language from each value it
 * receives.
 */
package com.telvovia.stbemu.bridge;

final class ChannelKeyConsumer implements com.annimon.stream.function.Consumer {

    private final StbJsApi target;

    private ChannelKeyConsumer(StbJsApi target) {
        this.target = target;
    }

    public static com.annimon.stream.function.Consumer create(StbJsApi target) {
        return new ChannelKeyConsumer(target);
    }

    @Override
    public void accept(Object o) {
        // The value must be a String; anything else fails the cast with a ClassCastException.
        target.setPrimaryAudioLang((String) o);
    }

}
