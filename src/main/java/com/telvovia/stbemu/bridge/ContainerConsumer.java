/*
 * Stream consumer bound to a DeviceManager and an RxJava emitter. It casts each element it
 * receives to a jupnp Container and hands the container and the emitter to owner.emitContainer.
 */
package com.telvovia.stbemu.bridge;

import org.jupnp.support.model.container.Container;

final class ContainerConsumer implements com.annimon.stream.function.Consumer {
    private final DeviceManager owner;
    private final io.reactivex.ObservableEmitter subscriber;

    private ContainerConsumer(DeviceManager owner, io.reactivex.ObservableEmitter subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    /**
     * Each call creates a new instance, so one consumer is tied to a single emitter.
     */
    public static com.annimon.stream.function.Consumer create(DeviceManager owner, io.reactivex.ObservableEmitter subscriber) {
        return new ContainerConsumer(owner, subscriber);
    }

    @Override
    public void accept(Object object) {
        owner.emitContainer(subscriber, (Container) object);
    }
}
