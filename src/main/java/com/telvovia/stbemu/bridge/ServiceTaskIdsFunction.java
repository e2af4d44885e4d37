/*
 * First step of GetTasksByIDs: yields the service's full recordings list, not just ids, which
 * IdListToStreamFunction then streams for the id filter.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.services.MagPvrService;

final class ServiceTaskIdsFunction implements Function {

    private static final ServiceTaskIdsFunction INSTANCE = new ServiceTaskIdsFunction();

    private ServiceTaskIdsFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return ((MagPvrService) input).getRecordings();
    }
}
