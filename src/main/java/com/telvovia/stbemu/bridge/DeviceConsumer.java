/*
 * An element that is not a Device fails the cast with ClassCastException before logDevice runs.
 * The private constructor keeps INSTANCE as the only object, shared by every caller.
 */
package com.telvovia.stbemu.bridge;

import org.jupnp.model.meta.Device;

/**
 * Stateless singleton consumer that passes each Device to DeviceManager.logDevice.
 */
final class DeviceConsumer implements com.annimon.stream.function.Consumer {
    private static final DeviceConsumer INSTANCE = new DeviceConsumer();

    private DeviceConsumer() {
    }

    public static com.annimon.stream.function.Consumer instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object object) {
        DeviceManager.logDevice((Device) object);
    }
}
