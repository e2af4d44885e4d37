/*
 * Single shared Observable source: each subscription passes its emitter to
 * MainActions.sendCommand, which decides what is emitted; the class itself holds no state.
 */
package com.telvovia.stbemu.actions2;

final class ConsumerSingleton implements io.reactivex.ObservableOnSubscribe {

    private static final ConsumerSingleton INSTANCE = new ConsumerSingleton();

    private ConsumerSingleton() {

    }

    public static io.reactivex.ObservableOnSubscribe getInstance() {
        return INSTANCE;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter request) throws Exception {
        MainActions.sendCommand(request);
    }
}
