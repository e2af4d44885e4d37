package com.telvovia.stbemu.bridge;

import org.fourthline.cling.support.model.container.Container;

/**
 * Consumer that forwards each Container to the owner's emitContainer, together with the subscriber
 * it was created with.
 */
final class ContainerConsumer implements com.b.a.a.b_2 {
    private final UpnpBridge.BrowseSubscriber owner;
    private final c.b.k subscriber;

    private ContainerConsumer(UpnpBridge.BrowseSubscriber owner, c.b.k subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    public static com.b.a.a.b_2 create(UpnpBridge.BrowseSubscriber owner, c.b.k subscriber) {
        return new ContainerConsumer(owner, subscriber);
    }

    @Override
    public void a(Object object) {
        owner.emitContainer(subscriber, (Container) object);
    }
}
