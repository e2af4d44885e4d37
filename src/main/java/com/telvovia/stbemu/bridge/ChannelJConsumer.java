package com.telvovia.stbemu.bridge;

/**
 * Casts each value to String and passes it to setSecondaryAudioLang, so any non-String input
 * throws ClassCastException.
 */
final class ChannelJConsumer implements com.b.a.a.b_2 {

    private final StbJsApi target;

    private ChannelJConsumer(StbJsApi target) {
        this.target = target;
    }

    public static com.b.a.a.b_2 create(StbJsApi target) {
        return new ChannelJConsumer(target);
    }

    @Override
    public void a(Object o) {
        target.setSecondaryAudioLang((String) o);
    }

}
