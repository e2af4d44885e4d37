package com.telvovia.stbemu.bridge;

import org.jupnp.model.meta.Device;

/**
 * Stateless singleton function that wraps each Device in a new DeviceManager.UpnpDevice.
 */
final class DeviceToEntry implements com.b.a.a.c_2 {
    private static final DeviceToEntry INSTANCE = new DeviceToEntry();

    private DeviceToEntry() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object object) {
        return new DeviceManager.UpnpDevice((Device) object);
    }
}
