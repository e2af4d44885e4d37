package com.telvovia.stbemu.player;


/**
 * Forwards a completion signal to the emitter captured at creation.
 */
final class CompletionForwarder implements c.b.d.a_2 {
    private final c.b.h.a_2 emitter;

    private CompletionForwarder(c.b.h.a_2 emitter) {
        this.emitter = emitter;
    }

    public static c.b.d.a_2 create(c.b.h.a_2 emitter) {
        return new CompletionForwarder(emitter);
    }

    @Override
    public void a() {
        emitter.k_();
    }
}
