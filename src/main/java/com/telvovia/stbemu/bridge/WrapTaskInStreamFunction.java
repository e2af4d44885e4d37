package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.annimon.stream.Stream;
import com.telvovia.stbemu.recording.RecordTask;

final class WrapTaskInStreamFunction implements c_2 {

    private static final WrapTaskInStreamFunction INSTANCE = new WrapTaskInStreamFunction();

    private WrapTaskInStreamFunction() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Turns one array element into a one-element Stream so flatMap can cast it to RecordTask.
     */
    @Override
    public Object a(Object input) {
        return Stream.of(new RecordTask[]{(RecordTask) input});
    }
}
