package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.services.MagPvrService;

final class ServiceTaskListFunction implements c_2 {

    private static final ServiceTaskListFunction INSTANCE = new ServiceTaskListFunction();

    private ServiceTaskListFunction() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Returns all recordings; GetAllTasks serializes them as they are, unfiltered.
     */
    @Override
    public Object a(Object input) {
        return ((MagPvrService) input).getRecordings();
    }
}
