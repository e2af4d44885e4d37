/*
 * Binds a DeviceManager and an id so that the flatMap in openServer can call findServers with the
 * AndroidUpnpService it receives.
 */
package com.telvovia.stbemu.bridge;

import org.jupnp.android.AndroidUpnpService;

/*package*/ final class ServiceBrowseMapper implements c.b.d.e_2 {

    private final DeviceManager owner;
    private final String containerId;

    private ServiceBrowseMapper(DeviceManager owner, String containerId) {
        this.owner = owner;
        this.containerId = containerId;
    }

    public static c.b.d.e_2 of(DeviceManager owner, String containerId) {
        return new ServiceBrowseMapper(owner, containerId);
    }

    @Override
    public Object a(Object value) throws Exception {
        // The stored containerId is passed as the udn argument, so it must hold a device UDN and
        // not a container id.
        return owner.findServers(containerId, (AndroidUpnpService) value);
    }
}
