/*
 * Mapping function bound to a DeviceManager and an AndroidUpnpService. Its a method casts each
 * input to a jupnp Service and returns owner.browseRoot for that service, letting any exception
 * from browseRoot propagate.
 */
package com.telvovia.stbemu.bridge;

import org.jupnp.android.AndroidUpnpService;
import org.jupnp.model.meta.Service;

final class ServiceAction implements c.b.d.e_2 {
    private final DeviceManager owner;
    private final AndroidUpnpService service;

    private ServiceAction(DeviceManager owner, AndroidUpnpService service) {
        this.owner = owner;
        this.service = service;
    }

    public static c.b.d.e_2 create(DeviceManager owner, AndroidUpnpService service) {
        return new ServiceAction(owner, service);
    }

    @Override
    public Object a(Object object) throws Exception {
        return owner.browseRoot(service, (Service) object);
    }
}
