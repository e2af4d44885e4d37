package com.telvovia.stbemu.bridge;

import com.telvovia.stbemu.upnp.browse.service.UpnpServiceProvider;

/*package*/ final class DeviceInfoMapper implements com.b.a.a.c_2 {

    private static final DeviceInfoMapper INSTANCE = new DeviceInfoMapper();

    private DeviceInfoMapper() {}

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object value) {
        // First step of the server-list chain: the provider's AndroidUpnpService, fed to
        // UpnpServiceToRegistry.
        return ((UpnpServiceProvider) value).getUpnpService();
    }
}
