/*
 * Ignores the scheduleTask result it receives and yields the id of the Recorder captured in
 * CreateTask; it runs only when scheduling returned non-null.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.recording.Recorder;

final class TaskResultFunction implements Function {

    private final Recorder task;

    private TaskResultFunction(Recorder task) {
        this.task = task;
    }

    public static Function of(Recorder task) {
        return new TaskResultFunction(task);
    }

    @Override
    public Object apply(Object input) {
        return task.getId();
    }
}
