package com.telvovia.stbemu.bridge;

import org.jupnp.model.meta.Service;

/**
 * Stateless singleton predicate that keeps a Service only when DeviceManager.isContentDirectory accepts
 * it.
 */
final class ServicePredicate implements c.b.d.g_2 {
    private static final ServicePredicate INSTANCE = new ServicePredicate();

    private ServicePredicate() {
    }

    public static c.b.d.g_2 instance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object object) throws Exception {
        return DeviceManager.isContentDirectory((Service) object);
    }
}
