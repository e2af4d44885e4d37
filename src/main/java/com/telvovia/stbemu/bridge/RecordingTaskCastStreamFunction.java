/*
 * Stream counterpart of RecordingTaskCastFunction, used in RemoveTaskConsumer so that
 * TaskDeleteConsumer receives Recorder instances; the cast runs lazily as forEach pulls each
 * matching task.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.recording.Recorder;

final class RecordingTaskCastStreamFunction implements Function {

    private static final RecordingTaskCastStreamFunction INSTANCE = new RecordingTaskCastStreamFunction();

    private RecordingTaskCastStreamFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return (Recorder) input;
    }
}
