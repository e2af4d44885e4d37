/*
 * Adds each value emitted in DeviceManager.openServer to the list given at construction, which the
 * caller serializes after blockingSubscribe returns.
 */
package com.telvovia.stbemu.bridge;

import java.util.ArrayList;

/*package*/ final class ItemCollector implements c.b.d.d_2 {

    private final ArrayList items;

    private ItemCollector(ArrayList entries) {
        items = entries;
    }

    public static c.b.d.d_2 of(ArrayList entries) {
        return new ItemCollector(entries);
    }

    @Override
    public void a(Object value) {
        // A value that is not an UpnpEntry fails the cast with ClassCastException.
        items.add((DeviceManager.UpnpEntry) value);
    }
}
