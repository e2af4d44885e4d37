package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.recording.Recorder;

final class TaskResultFunction implements c_2 {

    private final Recorder task;

    private TaskResultFunction(Recorder task) {
        this.task = task;
    }

    public static c_2 of(Recorder task) {
        return new TaskResultFunction(task);
    }

    /**
     * Ignores the scheduling result and returns the recorder's own id for CreateTask.
     */
    @Override
    public Object a(Object input) {
        return task.getId();
    }
}
