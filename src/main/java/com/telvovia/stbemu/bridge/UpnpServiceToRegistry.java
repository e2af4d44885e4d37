package com.telvovia.stbemu.bridge;

import org.jupnp.android.AndroidUpnpService;

/**
 * Stateless singleton function that maps an AndroidUpnpService to the registry returned by
 * getRegistry.
 */
final class UpnpServiceToRegistry implements com.b.a.a.c_2 {
    private static final UpnpServiceToRegistry INSTANCE = new UpnpServiceToRegistry();

    private UpnpServiceToRegistry() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object object) {
        return ((AndroidUpnpService) object).getRegistry();
    }
}
