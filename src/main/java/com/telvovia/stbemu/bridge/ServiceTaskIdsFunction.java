package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.services.MagPvrService;

final class ServiceTaskIdsFunction implements c_2 {

    private static final ServiceTaskIdsFunction INSTANCE = new ServiceTaskIdsFunction();

    private ServiceTaskIdsFunction() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the full recordings list, not ids; GetTasksByIDs filters it afterwards.
     */
    @Override
    public Object a(Object input) {
        return ((MagPvrService) input).getRecordings();
    }
}
