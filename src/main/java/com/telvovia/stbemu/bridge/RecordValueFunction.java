/*
 * Stateless singleton mapping function whose a method casts its argument to UpnpServiceProvider
 * and returns that provider's getUpnpService() result.
 */
package com.telvovia.stbemu.bridge;

import com.telvovia.stbemu.upnp.browse.service.UpnpServiceProvider;

final class RecordValueFunction implements c.b.d.e_2 {
    private static final RecordValueFunction INSTANCE = new RecordValueFunction();

    private RecordValueFunction() {
    }

    public static c.b.d.e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object object) {
        return ((UpnpServiceProvider) object).getUpnpService();
    }
}
