package com.telvovia.stbemu.player;


/**
 * Passes each received Throwable to the emitter captured at creation.
 */
final class ErrorForwarder implements c.b.d.d_2 {
    private final c.b.h.a_2 emitter;

    private ErrorForwarder(c.b.h.a_2 emitter) {
        this.emitter = emitter;
    }

    public static c.b.d.d_2 create(c.b.h.a_2 emitter) {
        return new ErrorForwarder(emitter);
    }

    @Override
    public void a(Object obj) {
        // The argument must be a Throwable or the cast fails.
        emitter.a_((Throwable) obj);
    }
}
