/*
 * Singleton raw-typed stream function that maps each UpnpServiceProvider to the service returned
 * by its getUpnpService.
 */
package com.telvovia.stbemu.bridge;

import com.telvovia.stbemu.upnp.browse.service.UpnpServiceProvider;

/*package*/ final class DeviceInfoMapper implements com.annimon.stream.function.Function {

    private static final DeviceInfoMapper INSTANCE = new DeviceInfoMapper();

    private DeviceInfoMapper() {}

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        // Any input of another type throws ClassCastException.
        return ((UpnpServiceProvider) value).getUpnpService();
    }
}
