package com.telvovia.stbemu.bridge;

import org.jupnp.support.model.container.Container;

/**
 * Consumer that forwards each Container to the owner's emitContainer, together with the subscriber
 * it was created with.
 */
final class ContainerConsumer implements com.b.a.a.b_2 {
    private final DeviceManager owner;
    private final io.reactivex.ObservableEmitter subscriber;

    private ContainerConsumer(DeviceManager owner, io.reactivex.ObservableEmitter subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    public static com.b.a.a.b_2 create(DeviceManager owner, io.reactivex.ObservableEmitter subscriber) {
        return new ContainerConsumer(owner, subscriber);
    }

    @Override
    public void a(Object object) {
        owner.emitContainer(subscriber, (Container) object);
    }
}
