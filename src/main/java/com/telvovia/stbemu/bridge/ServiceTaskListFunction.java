/*
 * Maps the bound MagPvrService to its recordings list for GetAllTasks, which ListToJsonFunction
 * then serializes; a null list empties the chain and gives "[]".
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.services.MagPvrService;

final class ServiceTaskListFunction implements Function {

    private static final ServiceTaskListFunction INSTANCE = new ServiceTaskListFunction();

    private ServiceTaskListFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return ((MagPvrService) input).getRecordings();
    }
}
