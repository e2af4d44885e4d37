/*
 * Stream consumer bound at creation to a DeviceManager and an RxJava emitter. Each element is cast
 * to a jupnp Item and passed, with the emitter, to owner.emitItem.
 */
package com.telvovia.stbemu.bridge;

import org.jupnp.support.model.item.Item;

final class ItemConsumer2 implements com.annimon.stream.function.Consumer {
    private final DeviceManager owner;
    private final io.reactivex.ObservableEmitter subscriber;

    private ItemConsumer2(DeviceManager owner, io.reactivex.ObservableEmitter subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    /**
     * A new instance per call, so each consumer serves one emitter.
     */
    public static com.annimon.stream.function.Consumer create(DeviceManager owner, io.reactivex.ObservableEmitter subscriber) {
        return new ItemConsumer2(owner, subscriber);
    }

    @Override
    public void accept(Object object) {
        owner.emitItem(subscriber, (Item) object);
    }
}
