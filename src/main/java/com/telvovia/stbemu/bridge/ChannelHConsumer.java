package com.telvovia.stbemu.bridge;

/**
 * Casts each value to String and passes it to setSecondarySubtitleLang, so any non-String input
 * throws ClassCastException.
 */
final class ChannelHConsumer implements com.b.a.a.b_2 {

    private final StbJsApi target;

    private ChannelHConsumer(StbJsApi target) {
        this.target = target;
    }

    public static com.b.a.a.b_2 create(StbJsApi target) {
        return new ChannelHConsumer(target);
    }

    @Override
    public void a(Object i) {
        target.setSecondarySubtitleLang((String) i);
    }

}
