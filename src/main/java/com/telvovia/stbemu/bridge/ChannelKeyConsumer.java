package com.telvovia.stbemu.bridge;

/**
 * Casts each value to String and passes it to setPrimaryAudioLang, so any non-String input throws
 * ClassCastException.
 */
final class ChannelKeyConsumer implements com.b.a.a.b_2 {

    private final StbJsApi target;

    private ChannelKeyConsumer(StbJsApi target) {
        this.target = target;
    }

    public static com.b.a.a.b_2 create(StbJsApi target) {
        return new ChannelKeyConsumer(target);
    }

    @Override
    public void a(Object o) {
        target.setPrimaryAudioLang((String) o);
    }

}
