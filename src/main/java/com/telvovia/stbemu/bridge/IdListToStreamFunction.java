/*
 * Wraps the recordings list from MagPvrService in a Stream so GetTasksByIDs can filter it; one
 * shared instance serves every call because it holds no state.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;

import java.util.List;

final class IdListToStreamFunction implements Function {

    private static final IdListToStreamFunction INSTANCE = new IdListToStreamFunction();

    private IdListToStreamFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return Stream.of((List) input);
    }
}
