package com.telvovia.stbemu.bridge;

import org.jupnp.model.meta.Device;

/**
 * Stateless singleton consumer that passes each Device to DeviceManager.logDevice.
 */
final class DeviceConsumer implements com.b.a.a.b_2 {
    private static final DeviceConsumer INSTANCE = new DeviceConsumer();

    private DeviceConsumer() {
    }

    public static com.b.a.a.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object object) {
        DeviceManager.logDevice((Device) object);
    }
}
