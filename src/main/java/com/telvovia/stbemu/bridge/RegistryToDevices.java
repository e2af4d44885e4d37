/*
 * Stateless singleton stream function that casts its input to a jupnp Registry and returns the
 * Collection from getDevices() as the output element, without copying it.
 */
package com.telvovia.stbemu.bridge;

import java.util.Collection;

import org.jupnp.model.meta.Device;
import org.jupnp.registry.Registry;

final class RegistryToDevices implements com.annimon.stream.function.Function {
    private static final RegistryToDevices INSTANCE = new RegistryToDevices();

    private RegistryToDevices() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        Collection<Device> devices = ((Registry) object).getDevices();
        return devices;
    }
}
