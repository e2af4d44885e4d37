package com.telvovia.stbemu.bridge;

import org.fourthline.cling.support.model.item.Item;

/**
 * Consumer that forwards each Item to the owner's emitItem, together with the subscriber it was
 * created with.
 */
final class ItemConsumer2 implements com.b.a.a.b_2 {
    private final UpnpBridge.BrowseSubscriber owner;
    private final c.b.k subscriber;

    private ItemConsumer2(UpnpBridge.BrowseSubscriber owner, c.b.k subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    public static com.b.a.a.b_2 create(UpnpBridge.BrowseSubscriber owner, c.b.k subscriber) {
        return new ItemConsumer2(owner, subscriber);
    }

    @Override
    public void a(Object object) {
        owner.emitItem(subscriber, (Item) object);
    }
}
