/*
 * Stateless singleton mapping step in DeviceManager.findServers that reads the devices held by a
 * jupnp Registry; DeviceIterableMapper then expands that collection into single devices.
 */
package com.telvovia.stbemu.bridge;

import org.jupnp.registry.Registry;

/*package*/ final class RegistryDevicesGetter implements c.b.d.e_2 {

    private static final RegistryDevicesGetter INSTANCE = new RegistryDevicesGetter();

    private RegistryDevicesGetter() {}

    public static c.b.d.e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object value) {
        return ((Registry) value).getDevices();
    }
}
