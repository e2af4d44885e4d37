package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.recording.Recorder;

final class RecordingTaskCastStreamFunction implements c_2 {

    private static final RecordingTaskCastStreamFunction INSTANCE = new RecordingTaskCastStreamFunction();

    private RecordingTaskCastStreamFunction() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Casts each matched task to Recorder before TaskDeleteConsumer reads its file name.
     */
    @Override
    public Object a(Object input) {
        return (Recorder) input;
    }
}
