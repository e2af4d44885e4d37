/*
 * Holds one RxJava Subject and completes it whenever a() is invoked, so a completion signal from
 * elsewhere ends that subject's stream.
 */
package com.telvovia.stbemu.player;


final class CompletionForwarder implements c.b.d.a_2 {
    private final io.reactivex.subjects.Subject emitter;

    private CompletionForwarder(io.reactivex.subjects.Subject emitter) {
        this.emitter = emitter;
    }

    public static c.b.d.a_2 create(io.reactivex.subjects.Subject emitter) {
        return new CompletionForwarder(emitter);
    }

    @Override
    public void a() {
        emitter.onComplete();
    }
}
