/*
 * First step of findTaskOptional: maps the bound MagPvrService to its recordings list, which
 * ListToStreamFunction then streams for the id lookup.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.services.MagPvrService;

final class ServiceLookupFunction implements Function {

    private static final ServiceLookupFunction INSTANCE = new ServiceLookupFunction();

    private ServiceLookupFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object service) {
        return ((MagPvrService) service).getRecordings();
    }
}
