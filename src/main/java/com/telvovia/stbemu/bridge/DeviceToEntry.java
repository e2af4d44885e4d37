package com.telvovia.stbemu.bridge;

import org.jupnp.model.meta.Device;

/**
 * Stateless singleton function that wraps each Device in a new DeviceManager.UpnpDevice.
 */
final class DeviceToEntry implements com.annimon.stream.function.Function {
    private static final DeviceToEntry INSTANCE = new DeviceToEntry();

    private DeviceToEntry() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        return new DeviceManager.UpnpDevice((Device) object);
    }
}
