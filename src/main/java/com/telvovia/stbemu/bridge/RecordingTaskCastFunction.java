package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.recording.Recorder;

final class RecordingTaskCastFunction implements c_2 {

    private static final RecordingTaskCastFunction INSTANCE = new RecordingTaskCastFunction();

    private RecordingTaskCastFunction() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Casts the found task to Recorder so its stop time can be changed; any other type throws
     * ClassCastException.
     */
    @Override
    public Object a(Object input) {
        return (Recorder) input;
    }
}
