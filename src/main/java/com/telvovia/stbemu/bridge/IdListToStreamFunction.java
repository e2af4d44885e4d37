package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.annimon.stream.Stream;

import java.util.List;

final class IdListToStreamFunction implements c_2 {

    private static final IdListToStreamFunction INSTANCE = new IdListToStreamFunction();

    private IdListToStreamFunction() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Wraps a list in a Stream; in GetTasksByIDs it receives the service's recordings, not ids.
     */
    @Override
    public Object a(Object input) {
        return Stream.of((List) input);
    }
}
