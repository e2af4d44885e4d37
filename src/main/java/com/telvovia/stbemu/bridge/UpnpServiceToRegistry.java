/*
 * Stateless singleton stream function that casts each input to an AndroidUpnpService and returns
 * its Registry, turning a stream of services into a stream of registries.
 */
package com.telvovia.stbemu.bridge;

import org.jupnp.android.AndroidUpnpService;

final class UpnpServiceToRegistry implements com.annimon.stream.function.Function {
    private static final UpnpServiceToRegistry INSTANCE = new UpnpServiceToRegistry();

    private UpnpServiceToRegistry() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        return ((AndroidUpnpService) object).getRegistry();
    }
}
