package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.b.a.i;
import com.telvovia.stbemu.recording.RecordTask;

final class WrapTaskInStreamFunction implements c_2 {

    private static final WrapTaskInStreamFunction INSTANCE = new WrapTaskInStreamFunction();

    private WrapTaskInStreamFunction() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        return i.a(new RecordTask[]{(RecordTask) input});
    }
}
