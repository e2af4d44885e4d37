/*
 * Stateless singleton that flatMap uses in DeviceManager.findServers to turn the registry's device
 * collection into an Observable that emits one device per element.
 */
package com.telvovia.stbemu.bridge;

import java.util.Collection;

/*package*/ final class DeviceIterableMapper implements c.b.d.e_2 {

    private static final DeviceIterableMapper INSTANCE = new DeviceIterableMapper();

    private DeviceIterableMapper() {}

    public static c.b.d.e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object value) {
        // The casts assume the input is a Collection; any other type fails with
        // ClassCastException.
        return io.reactivex.Observable.fromIterable((Iterable) (Collection) value);
    }
}
