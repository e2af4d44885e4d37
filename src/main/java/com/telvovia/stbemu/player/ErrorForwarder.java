/*
 * Holds one RxJava Subject and passes each object given to a() into it as an error, which ends
 * that subject's stream.
 */
package com.telvovia.stbemu.player;


final class ErrorForwarder implements c.b.d.d_2 {
    private final io.reactivex.subjects.Subject emitter;

    private ErrorForwarder(io.reactivex.subjects.Subject emitter) {
        this.emitter = emitter;
    }

    public static c.b.d.d_2 create(io.reactivex.subjects.Subject emitter) {
        return new ErrorForwarder(emitter);
    }

    @Override
    public void a(Object obj) {
        emitter.onError((Throwable) obj);
    }
}
