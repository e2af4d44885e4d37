/*
 * Filter step in DeviceManager.findServers that keeps a device only when DeviceManager.matchesUdn
 * finds its UDN string equal to the one captured at construction.
 */
package com.telvovia.stbemu.bridge;

import org.jupnp.model.meta.Device;

/*package*/ final class DeviceUdnMatcher implements c.b.d.g_2 {

    private final String udn;

    private DeviceUdnMatcher(String udn) {
        this.udn = udn;
    }

    public static c.b.d.g_2 of(String udn) {
        return new DeviceUdnMatcher(udn);
    }

    @Override
    public boolean a(Object value) throws Exception {
        return DeviceManager.matchesUdn(udn, (Device) value);
    }
}
