package com.telvovia.stbemu.bridge;

/**
 * Casts each value to String and passes it to setPrimarySubtitleLang, so any non-String input
 * throws ClassCastException.
 */
final class ChannelIConsumer implements com.b.a.a.b_2 {

    private final StbJsApi target;

    private ChannelIConsumer(StbJsApi target) {
        this.target = target;
    }

    public static com.b.a.a.b_2 create(StbJsApi target) {
        return new ChannelIConsumer(target);
    }

    @Override
    public void a(Object i) {
        target.setPrimarySubtitleLang((String)i);
    }

}
