package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.services.MagPvrService;

final class ServiceLookupFunction implements c_2 {

    private static final ServiceLookupFunction INSTANCE = new ServiceLookupFunction();

    private ServiceLookupFunction() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the bound service's recordings for findTaskOptional to search by id.
     */
    @Override
    public Object a(Object service) {
        return ((MagPvrService) service).getRecordings();
    }
}
