/*
 * Casts a found RecordTask to Recorder for updateEndTime, so SetStartTimeFunction can change its
 * stop time; a task of any other type throws ClassCastException here.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.recording.Recorder;

final class RecordingTaskCastFunction implements Function {

    private static final RecordingTaskCastFunction INSTANCE = new RecordingTaskCastFunction();

    private RecordingTaskCastFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return (Recorder) input;
    }
}
