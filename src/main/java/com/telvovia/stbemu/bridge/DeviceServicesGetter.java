/*
 * Stateless singleton mapping step in DeviceManager.findServers that replaces each matched Device
 * with the services returned by findServices, which the next flatMap expands.
 */
package com.telvovia.stbemu.bridge;

import org.jupnp.model.meta.Device;

/*package*/ final class DeviceServicesGetter implements c.b.d.e_2 {

    private static final DeviceServicesGetter INSTANCE = new DeviceServicesGetter();

    private DeviceServicesGetter() {}

    public static c.b.d.e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object value) {
        return ((Device) value).findServices();
    }
}
